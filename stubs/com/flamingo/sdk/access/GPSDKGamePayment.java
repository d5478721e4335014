package com.flamingo.sdk.access;

import android.app.Activity;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): one purchase that the game asks for. */
public class GPSDKGamePayment {
	public String mItemName;
	public String mPaymentDes;
	public float mItemPrice;
	public int mItemCount;
	public Activity mCurrentActivity;
	public String mSerialNumber;
	public String mItemId;
	public String mReserved;
	public String mPlayerId;
	public String mPlayerNickName;
	public String mServerId;
	public String mServerName;
	public float mRate;
}
