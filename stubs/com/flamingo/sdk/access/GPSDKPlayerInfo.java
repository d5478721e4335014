package com.flamingo.sdk.access;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): the role that the game reports. */
public class GPSDKPlayerInfo {
	public String mGameLevel;
	public String mPlayerId;
	public String mPlayerNickName;
	public String mServerId;
	public String mServerName;
	public float mBalance;
	public String mGameVipLevel;
	public String mPartyName;
}
