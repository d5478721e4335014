package com.u8.sdk.log;

/**
 * Stands in for the U8SDK library's log: writes to android.util.Log.
 */
public class Log {

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}
}
