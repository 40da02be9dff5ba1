/*
 * Connects the QuickSDK user API to the VqsManager channel SDK. login installs the channel's
 * logout and login listeners and then starts the channel login. A login or switch-account success
 * builds a UserInfo and passes it to Connect.login with the matching QuickSDK notifier. Failure,
 * cancel and logout results go straight to the game's notifiers, each after a null check. The
 * userInfo field is the only state: the success methods set it, logoutSuccessed clears it and
 * getUserInfo reads it, and one shared instance is reached through getInstance.
 */
package com.quicksdk.apiadapter.qishizhushou;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.vqs456.sdk.VqsManager;
import com.vqs456.sdk.http.LogOutListener;
import com.vqs456.sdk.http.LoginListener;

/**
 * 用户系统api适配器
 */
public class UserAdapter implements IUserAdapter {
	/**
	 * Null until the first login or switch succeeds, and null again after logoutSuccessed;
	 * getUserInfo returns whatever this holds.
	 */
	private UserInfo userInfo = null;
	private String tag = ActivityAdapter.tag;

	/**
	 * Registers the login and logout listeners before starting login: the SDK's login result reaches
	 * the game through loginSuccessed or loginCanceled, and a logout raised by the VqsManager SDK
	 * also clears userInfo and notifies the game through logoutSuccessed.
	 */
	@Override
	public void login(Activity activity) {
		Log.d(tag, "login");
		try {
			// Both listeners are set before VqsManager login() is called, so the result of that
			// login already has a receiver.
			VqsManager.getInstance().setLogOutListerner(new LogOutListener() {
				@Override
				public void LogOut(String result) {
					logoutSuccessed();
				}
			});
			VqsManager.getInstance().setLoginListener(new LoginListener() {
				@Override
				public void onSuccess(String uid, String userName, String token) {
					// The activity parameter of login is captured here, so Connect.login later
					// runs against the activity that started the login.
					loginSuccessed(activity, uid, userName, token);
				}

				@Override
				public void onCancel() {
					loginCanceled();
				}
			});
			VqsManager.getInstance().login();
		} catch (Exception ex) {
            // Any exception while setting the listeners or starting login is reported under the
            // LOGIN node and then turned into a login failure that carries the exception message.
            ExCollector.reportError(ex, ExNode.LOGIN);
            loginFailed(ex);
		}
	}

	/**
	 * 注销
	 * 
	 * @param activity
	 *            activity
	 */
	@Override
	public void logout(Activity activity) {
		Log.d(tag, "logout");
		try {
			VqsManager.getInstance().LogOut();
			// Success is reported as soon as LogOut() returns without throwing; if the channel
			// also calls the LogOutListener set in login, logoutSuccessed runs once more.
			logoutSuccessed();

		} catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
		}
	}

	/**
	 * 进入游戏时/角色信息发生变化时调用
	 * 
	 * @param activity
	 *            activity
	 * @param gameRoleInfo
	 *            游戏角色信息对象
	 * @param isCreate
	 *            isCreate
	 */
	@Override
	public void setGameRoleInfo(Activity activity,
			GameRoleInfo gameRoleInfo, boolean isCreate) {
		Log.d(tag, "setGameRoleInfo");
		
		// gameRoleInfo must be non-null, because its getters are called directly on the next line.
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
		// The role fields are passed in this order: id, name, profession, level, party, balance,
		// VIP level, app label, server name; the app label is null when getAppName cannot find the
		// package.
		VqsManager.getInstance().setGameInfo(gameRoleInfo.getGameRoleID(), gameRoleInfo.getGameRoleName(), gameRoleInfo.getProfession(),
				gameRoleInfo.getGameRoleLevel(), gameRoleInfo.getPartyName(), gameRoleInfo.getGameBalance(), gameRoleInfo.getVipLevel(), getAppName(activity), gameRoleInfo.getServerName());
	}

	  /**
	   * Reads the label, resource or text, of this app's own package and returns null if the package
	   * lookup fails.
	   */
	  public static String getAppName(Context context) {  
          String appName = null;  
          try {  
              PackageManager packageManager = context.getPackageManager();  
              // Flags 0 ask for no extra package data; only applicationInfo is needed for the
              // label.
              PackageInfo packageInfo = packageManager.getPackageInfo(  
                      context.getPackageName(), 0);  
              appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();  
          } catch (PackageManager.NameNotFoundException e) {  
              e.printStackTrace();  
          }  
          return appName;  
      }  
	
	/**
	 * 获取用户信息，（渠道如果没有提供则返回null）
	 * 
	 * @param activity
	 *            activity
	 * @return return userInfo
	 */
	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	/**
	 * 登陆成功，通知游戏登陆成功
	 * 
	 * @param activity
	 *            activity
	 * @param uid
	 *            渠道用户id
	 * @param userName
	 *            用户名
	 * @param token
	 *            token
	 */
	public void loginSuccessed(Activity activity, String uid, String userName,
			String token) {
		Log.d(tag, "login successed");
		// A new UserInfo is built on each success, so an object returned earlier by getUserInfo
		// keeps the values of the earlier account.
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		// The game's login notifier is handed to Connect.login, unlike the failure paths here,
		// which check the notifier for null first.
		Connect.getInstance().login(activity, userInfo,
				QuickSDK.getInstance().getLoginNotifier());
	}

	/**
	 * 登陆失败，通知游戏登陆失败
	 * 
	 * @param ex
	 *            ex
	 */
	public void loginFailed(Throwable ex) {
		Log.e(tag, "login failed");
		SdkAdapter.printThrowableInfo(ex);
		// The message of ex is passed as it is, even if null, while the String overload below
		// turns null into an empty string.
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(ex.getMessage(), "");
		}
	}

	/**
	 * 登陆失败，通知游戏登陆失败
	 * 
	 * @param content
	 *            content
	 */
	public void loginFailed(String content) {
		Log.e(tag, "login failed content：" + content);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance()
					.getLoginNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	/**
	 * 登陆取消
	 */
	public void loginCanceled() {
		Log.d(tag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	/**
	 * 切换账号成功,通知游戏切换账号成功
	 * 
	 * @param activity
	 *            activity
	 * @param uid
	 *            渠道uid
	 * @param userName
	 *            用户名
	 * @param token
	 *            token
	 */
	public void switchAccountSuccessed(Activity activity, String uid,
			String userName, String token) {
		Log.d(tag, "switchAccount successed");
		// Same steps as loginSuccessed, except that the switch-account notifier receives the
		// result.
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		Connect.getInstance().login(activity, userInfo,
				QuickSDK.getInstance().getSwitchAccountNotifier());
	}

	/**
	 * 切换账号失败，通知游戏切换账号失败
	 * 
	 * @param content
	 *            content
	 */
	public void switchAccountFailed(String content) {
		Log.e(tag, "switchAccount failed content：" + content);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance()
					.getSwitchAccountNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	/**
	 * 取消切换账号，通知游戏。
	 */
	public void switchAccountCanceled() {
		Log.d(tag, "switchAccount canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	/**
	 * 注销成功，删除userInfo，并通知游戏
	 */
	public void logoutSuccessed() {
		Log.d(tag, "logout successed");
		// Cleared before the notifier runs, so a call to getUserInfo inside the game's logout
		// callback already returns null.
		userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	/**
	 * 注销失败，通知游戏注销失败
	 * 
	 * @param ex
	 *            ex
	 */
	public void logoutFailed(Throwable ex) {
		Log.e(tag, "logout failed");
		SdkAdapter.printThrowableInfo(ex);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(ex.getMessage(), "");
		}
	}

	/**
	 * 注销失败，通知游戏注销失败
	 * 
	 * @param content
	 *            content
	 */
	public void logoutFailed(String content) {
		Log.e(tag, "logout failed content：" + content);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance()
					.getLogoutNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	public static UserAdapter getInstance() {
		// AdapterHolder is only loaded on the first getInstance call, so the single instance is
		// created lazily, and class initialization makes sure it is created just once.
		return AdapterHolder.adapter;
	}

	private static class AdapterHolder {
		private static UserAdapter adapter = new UserAdapter();
	}
}
