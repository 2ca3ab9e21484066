// Stand-in for the channel SDK's signed-in account (not rebuilt).
package com.gionee.gamesdk;

public class AccountInfo {
	public String mPlayerId, mToken;
}
