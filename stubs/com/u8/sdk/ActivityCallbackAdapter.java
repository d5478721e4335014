package com.u8.sdk;

import android.content.Intent;

/**
 * Stands in for the U8SDK library: the activity events that U8SDK hands to a plug-in, each empty
 * until the plug-in overrides it.
 */
public class ActivityCallbackAdapter {

	public void onCreate() {
	}

	public void onStart() {
	}

	public void onRestart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
	}
}
