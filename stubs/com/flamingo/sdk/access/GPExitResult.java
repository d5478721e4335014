package com.flamingo.sdk.access;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): the answer to exit. */
public class GPExitResult {
	public int mResultCode;
}
