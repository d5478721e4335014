package com.flamingo.sdk.access;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): the answer to a player info upload. */
public class GPUploadPlayerInfoResult {
	public int mResultCode;
}
