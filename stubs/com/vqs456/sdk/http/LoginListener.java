// Stand-in for the sign-in SDK.
package com.vqs456.sdk.http;

public interface LoginListener {
	void onSuccess(String uid, String userName, String token);

	void onCancel();
}
