/*
 * Lets U8SDK send a payment through the GuoPan channel: it reports "pay" as its only supported
 * method and passes each PayParams unchanged to GuoPanSDK's singleton.
 */
package com.u8.sdk;

import android.app.Activity;

import com.u8.sdk.utils.Arrays;

/**
 * IPay adapter that hands each payment to the GuoPanSDK singleton.
 */
public class GuoPanPay implements IPay {

	private String[] supportedMethods = new String[] { "pay" };

	public GuoPanPay(Activity context) {
	}

	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedMethods, method);
	}

	@Override
	public void pay(PayParams data) {
		GuoPanSDK.getInstance().pay(data);
	}
}
