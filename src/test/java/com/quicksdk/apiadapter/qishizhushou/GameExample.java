/*
 * Drives one login, one role report and one logout through UserAdapter under Robolectric, then
 * prints what the game side heard. Game plays the host game: one class answers both the login and
 * the logout notifier, and each callback appends a text line to the shared heard list.
 * UserAdapterTest also reads that list and asserts on it. This run only prints and makes no
 * assertions.
 */
package com.quicksdk.apiadapter.qishizhushou;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.vqs456.sdk.VqsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 示例：做宿主框架的那部分，登录、上报角色、注销
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	/**
	 * Static and never cleared here, so lines pile up across runs in one JVM; UserAdapterTest
	 * clears it in setUp before each test.
	 */
	static final List<String> heard = new ArrayList<>();

	/**
	 * Each instance carries a name, so one list can show which notifier slot fired, for example
	 * "login" versus "switch".
	 */
	static class Game implements LoginNotifier, LogoutNotifier {
		private final String name;

		Game(String name) {
			this.name = name;
		}

		public void onSuccess(UserInfo u) {
			// A success line is the name, UID, user name and token joined by spaces, for example
			// "login 7 ann tk".
			heard.add(name + " " + u.getUID() + " " + u.getUserName() + " " + u.getToken());
		}

		public void onCancel() {
			heard.add(name + " canceled");
		}

		/**
		 * The trace argument is dropped; only the message is kept.
		 */
		public void onFailed(String message, String trace) {
			heard.add(name + " failed " + message);
		}

		/**
		 * The no-argument onSuccess is the logout callback, so a logout success adds just the
		 * name.
		 */
		public void onSuccess() {
			heard.add(name);
		}
	}

	@Test
	public void run() {
		// Sends Android Log output, including any role-field warnings, to standard output.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		QuickSDK.getInstance().setLoginNotifier(new Game("login")).setLogoutNotifier(new Game("logout"));
		UserAdapter adapter = UserAdapter.getInstance();
		// The account must be set before login; VqsManager.login reports a cancel when none is
		// set.
		VqsManager.getInstance().setAccount("10001", "player", "token-1");
		adapter.login(activity);
		adapter.setGameRoleInfo(activity, new GameRoleInfo("1", "hero", "mage", "10", "guild", "100", "2", "server 1"), true);
		adapter.logout(activity);
		// Printed only, not asserted.
		System.out.println("game heard: " + heard + ", user now: " + adapter.getUserInfo(activity));
	}
}
