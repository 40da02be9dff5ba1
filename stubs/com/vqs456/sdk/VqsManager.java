// Stand-in for the sign-in SDK.
// No screen: setAccount is the player's account there.
package com.vqs456.sdk;

import com.vqs456.sdk.http.LogOutListener;
import com.vqs456.sdk.http.LoginListener;

public class VqsManager {
	private static final VqsManager instance = new VqsManager();
	private LoginListener loginListener;
	private LogOutListener logOutListener;
	private String[] account;
	private String[] gameInfo;

	public static VqsManager getInstance() {
		return instance;
	}

	public void setLoginListener(LoginListener listener) {
		loginListener = listener;
	}

	public void setLogOutListerner(LogOutListener listener) {
		logOutListener = listener;
	}

	public void setAccount(String uid, String userName, String token) {
		account = new String[] { uid, userName, token };
	}

	/** No account: the player closed the screen. */
	public void login() {
		if (account == null) {
			loginListener.onCancel();
		} else {
			loginListener.onSuccess(account[0], account[1], account[2]);
		}
	}

	public void LogOut() {
		account = null;
	}

	/** The player logs out in the SDK's menu. */
	public void logOutFromMenu() {
		account = null;
		logOutListener.LogOut("logout");
	}

	public void setGameInfo(String... info) {
		gameInfo = info;
	}

	public String[] getGameInfo() {
		return gameInfo;
	}
}
