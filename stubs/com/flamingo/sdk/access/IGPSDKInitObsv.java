package com.flamingo.sdk.access;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): observes initSdk. */
public interface IGPSDKInitObsv {
	void onInitFinish(GPSDKInitResult initResult);
}
