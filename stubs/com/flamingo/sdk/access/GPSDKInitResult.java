package com.flamingo.sdk.access;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): the answer to initSdk. */
public class GPSDKInitResult {
	public int mInitErrCode;
}
