/*
 * Checks a reported role for blank fields and logs a warning for each one under the shared tag. It
 * never throws, rejects or changes the role, so reporting goes on regardless.
 */
package com.quicksdk.apiadapter.qishizhushou;

import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

/**
 * 检查游戏上报的角色信息，缺少的字段记为警告
 */
public class CheckGameRoleInfo {
	public static void setGameRoleInfo(GameRoleInfo gameRoleInfo) {
		if (gameRoleInfo == null) {
			Log.w(ActivityAdapter.tag, "gameRoleInfo is null");
			return;
		}
		// Only ID, name, level and server name are checked; profession, party, balance and VIP
		// level may be blank without a warning.
		warnIfEmpty("gameRoleID", gameRoleInfo.getGameRoleID());
		warnIfEmpty("gameRoleName", gameRoleInfo.getGameRoleName());
		warnIfEmpty("gameRoleLevel", gameRoleInfo.getGameRoleLevel());
		warnIfEmpty("serverName", gameRoleInfo.getServerName());
	}

	private static void warnIfEmpty(String field, String value) {
		// TextUtils.isEmpty counts null as empty too, so both null and "" trigger the warning.
		if (TextUtils.isEmpty(value)) {
			Log.w(ActivityAdapter.tag, field + " is empty");
		}
	}
}
