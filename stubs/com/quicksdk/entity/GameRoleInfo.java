// Stand-in for the game framework.
package com.quicksdk.entity;

public class GameRoleInfo {
	private final String[] values;

	/** gameRoleID, gameRoleName, profession, gameRoleLevel, partyName, gameBalance, vipLevel, serverName */
	public GameRoleInfo(String... values) {
		this.values = values;
	}

	public String getGameRoleID() {
		return values[0];
	}

	public String getGameRoleName() {
		return values[1];
	}

	public String getProfession() {
		return values[2];
	}

	public String getGameRoleLevel() {
		return values[3];
	}

	public String getPartyName() {
		return values[4];
	}

	public String getGameBalance() {
		return values[5];
	}

	public String getVipLevel() {
		return values[6];
	}

	public String getServerName() {
		return values[7];
	}
}
