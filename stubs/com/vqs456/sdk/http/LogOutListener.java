// Stand-in for the sign-in SDK.
package com.vqs456.sdk.http;

public interface LogOutListener {
	void LogOut(String result);
}
