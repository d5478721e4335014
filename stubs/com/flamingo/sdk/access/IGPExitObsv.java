package com.flamingo.sdk.access;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): observes exit. */
public interface IGPExitObsv {
	void onExitFinish(GPExitResult exitResult);
}
