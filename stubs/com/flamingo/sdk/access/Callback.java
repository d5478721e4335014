package com.flamingo.sdk.access;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): hands over a value once it is ready. */
public interface Callback<T> {
	void onCallBack(T value);
}
