package com.flamingo.sdk.access;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): observes login. */
public interface IGPUserObsv {
	void onFinish(GPUserResult result);
}
