package com.flamingo.sdk.access;

import android.content.Context;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): hands out its one API, GPApiStandIn. */
public class GPApiFactory {

	private static final GPApiStandIn API = new GPApiStandIn();

	public static IGPApi getGPApi() {
		return API;
	}

	public static void getGPApiForMarshmellow(Context context, Callback<IGPApi> callback) {
		callback.onCallBack(API);
	}
}
