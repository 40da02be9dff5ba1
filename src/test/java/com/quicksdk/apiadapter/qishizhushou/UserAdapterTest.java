/*
 * Checks that UserAdapter passes each login, switch and logout outcome to the matching QuickSDK
 * notifier and keeps its current user in step. VqsManager.setAccount supplies the signed-in
 * account. The adapter, VqsManager and QuickSDK are process-wide singletons, so setUp resets the
 * account, the user, the heard list and the notifiers before every test, and no test sees state
 * left by another.
 */
package com.quicksdk.apiadapter.qishizhushou;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.qishizhushou.GameExample.Game;
import com.quicksdk.entity.GameRoleInfo;
import com.vqs456.sdk.VqsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAdapterTest {
	/**
	 * Both are singletons, so any state a test leaves behind outlives it unless setUp resets it.
	 */
	private final UserAdapter adapter = UserAdapter.getInstance();
	private final VqsManager sdk = VqsManager.getInstance();
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).get();
		sdk.setAccount("7", "ann", "tk");
		// Runs before heard is cleared, so anything this reset reports to a logout notifier left
		// from an earlier test is discarded.
		adapter.logoutSuccessed();
		GameExample.heard.clear();
		// Notifiers are set anew each time because reportsWithoutNotifiersThrowNothing leaves them
		// null.
		QuickSDK.getInstance().setLoginNotifier(new Game("login")).setSwitchAccountNotifier(new Game("switch"))
				.setLogoutNotifier(new Game("logout"));
	}

	@Test
	public void loginWithAccountReachesGame() {
		adapter.login(activity);
		assertEquals(asList("login 7 ann tk"), GameExample.heard);
		assertEquals("tk", adapter.getUserInfo(activity).getToken());
	}

	@Test
	public void loginWithoutAccountIsCanceled() {
		// With no account, VqsManager.login reports a cancel instead of a success.
		sdk.LogOut();
		adapter.login(activity);
		assertEquals(asList("login canceled"), GameExample.heard);
		assertNull(adapter.getUserInfo(activity));
	}

	@Test
	public void logoutReachesGameAndClearsUser() {
		adapter.login(activity);
		adapter.logout(activity);
		assertEquals(asList("login 7 ann tk", "logout"), GameExample.heard);
		assertNull(adapter.getUserInfo(activity));
	}

	@Test
	public void logoutFromSdkMenuReachesGameOnceAndClearsUser() {
		adapter.login(activity);
		// Simulates a logout started inside the SDK's menu; "logout" must appear exactly once, and
		// the user must be gone afterwards.
		sdk.logOutFromMenu();
		assertEquals(asList("login 7 ann tk", "logout"), GameExample.heard);
		assertNull(adapter.getUserInfo(activity));
	}

	@Test
	public void setGameRoleInfoHandsRoleAndAppNameToSdk() {
		adapter.setGameRoleInfo(activity, new GameRoleInfo("1", "hero", "mage", "10", "guild", "100", "2", "s1"), true);
		// Nine values for eight role fields: the app name is expected between VIP level and server
		// name.
		assertArrayEquals(new String[] { "1", "hero", "mage", "10", "guild", "100", "2", "示例游戏", "s1" },
				sdk.getGameInfo());
		// With labelRes 0 the label comes from nonLocalizedLabel, so getAppName is expected to
		// return "game".
		activity.getApplicationInfo().labelRes = 0;
		activity.getApplicationInfo().nonLocalizedLabel = "game";
		assertEquals("game", UserAdapter.getAppName(activity));
	}

	@Test
	public void reportsReachTheirNotifiers() {
		adapter.switchAccountSuccessed(activity, "8", "bob", "t2");
		adapter.switchAccountFailed(null);
		adapter.switchAccountCanceled();
		adapter.loginFailed(new RuntimeException("down"));
		// The cast picks the String overload; a null message is expected to arrive as an empty
		// one, as in "login failed ".
		adapter.loginFailed((String) null);
		adapter.logoutFailed("busy");
		assertEquals(asList("switch 8 bob t2", "switch failed ", "switch canceled", "login failed down",
				"login failed ", "logout failed busy"), GameExample.heard);
		// A successful switch replaces the current user, so the UID is now 8.
		assertEquals("8", adapter.getUserInfo(activity).getUID());
	}

	@Test
	public void reportsWithoutNotifiersThrowNothing() {
		// Passes if none of these reports throws while every notifier is null.
		QuickSDK.getInstance().setLoginNotifier(null).setSwitchAccountNotifier(null).setLogoutNotifier(null);
		adapter.loginFailed("x");
		adapter.loginCanceled();
		adapter.switchAccountFailed("x");
		adapter.switchAccountCanceled();
		adapter.logoutSuccessed();
		adapter.logoutFailed("x");
	}
}
