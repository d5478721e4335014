package com.u8.sdk;

/**
 * Stands in for the U8SDK library: the pay plug-in of a channel.
 */
public interface IPay {

	boolean isSupportMethod(String method);

	void pay(PayParams data);
}
