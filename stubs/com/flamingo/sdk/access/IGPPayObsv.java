package com.flamingo.sdk.access;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): observes buy. */
public interface IGPPayObsv {
	void onPayFinish(GPPayResult payResult);
}
