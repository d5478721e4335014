package com.flamingo.sdk.access;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): the answer to login. */
public class GPUserResult {
	public int mErrCode;
}
