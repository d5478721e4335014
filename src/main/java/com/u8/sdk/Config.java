/*
 * Constant credentials that the init step passes to the GPApiFactory SDK.
 */
package com.u8.sdk;

public class Config {

	public static final String APP_ID = "YOUR_APP_ID";
	public static final String APP_KEY = "YOUR_APP_KEY";
}
