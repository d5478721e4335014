package com.flamingo.sdk.access;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): the answer to buy. */
public class GPPayResult {
	public int mErrCode;
}
