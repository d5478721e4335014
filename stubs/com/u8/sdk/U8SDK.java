package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;

import com.u8.sdk.log.Log;
import com.u8.sdk.platform.U8InitListener;
import com.u8.sdk.verify.UToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Properties;

/**
 * Stands in for the U8SDK library: keeps the game's activity and settings, loads this channel's
 * plug-ins and routes their results to the game. Its login check (onLoginResult) is a plain
 * stand-in for the U8 server.
 */
public class U8SDK {

	private static U8SDK instance;

	private Activity context;
	private SDKParams sdkParams;
	private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();
	private U8InitListener listener;
	private IUser user;
	private IPay pay;
	private UToken uToken;

	public static U8SDK getInstance() {
		if (instance == null) {
			instance = new U8SDK();
		}
		return instance;
	}

	/** Reads developer_config.properties, then creates the plug-ins that it names. */
	public void init(Activity activity, U8InitListener initListener) {
		context = activity;
		listener = initListener;
		Properties settings = new Properties();
		try (InputStream in = U8SDK.class.getClassLoader().getResourceAsStream("developer_config.properties")) {
			settings.load(in);
			sdkParams = new SDKParams(settings);
			user = (IUser) Class.forName(sdkParams.getString("U8_USER_PLUGIN")).getConstructor(Activity.class).newInstance(activity);
			pay = (IPay) Class.forName(sdkParams.getString("U8_PAY_PLUGIN")).getConstructor(Activity.class).newInstance(activity);
		} catch (Exception e) {
			throw new IllegalStateException("U8SDK plug-ins could not be loaded", e);
		}
		activityCallback.onCreate();
	}

	public Activity getContext() {
		return context;
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public int getAppID() {
		return Integer.parseInt(sdkParams.getString("U8_APPID"));
	}

	public int getCurrChannel() {
		return Integer.parseInt(sdkParams.getString("U8_Channel"));
	}

	public IUser getUser() {
		return user;
	}

	public IPay getPay() {
		return pay;
	}

	public UToken getUToken() {
		return uToken;
	}

	public void setActivityCallback(ActivityCallbackAdapter callback) {
		activityCallback = callback;
	}

	/** 1, 2: init; 5: login failed; 10, 11, 33, 34: pay. Other codes have no listener. */
	public void onResult(int code, String msg) {
		Log.e("U8SDK", "onResult code:" + code + ";msg:" + msg);
		switch (code) {
		case 1:
		case 2:
			listener.onInitResult(code, msg);
			break;
		case 5:
			listener.onLoginResult(code, null);
			break;
		case 10:
		case 11:
		case 33:
		case 34:
			listener.onPayResult(code, msg);
			break;
		}
	}

	/** Plain stand-in for the U8 server's login check: the channel's uin and token make the UToken. */
	public void onLoginResult(String result) {
		try {
			JSONObject json = new JSONObject(result);
			uToken = new UToken(json.getInt("uin"), json.getString("token"));
			listener.onLoginResult(4, uToken);
		} catch (JSONException e) {
			Log.e("U8SDK", "login check failed: " + result);
		}
	}

	public void onLogout() {
		listener.onLogout();
	}

	public void onStart() {
		activityCallback.onStart();
	}

	public void onRestart() {
		activityCallback.onRestart();
	}

	public void onResume() {
		activityCallback.onResume();
	}

	public void onPause() {
		activityCallback.onPause();
	}

	public void onStop() {
		activityCallback.onStop();
	}

	public void onDestroy() {
		activityCallback.onDestroy();
	}

	public void onNewIntent(Intent intent) {
		activityCallback.onNewIntent(intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		activityCallback.onActivityResult(requestCode, resultCode, data);
	}

	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		activityCallback.onRequestPermissionResult(requestCode, permissions, grantResults);
	}
}
