package com.u8.sdk.platform;

import android.app.Activity;

import com.u8.sdk.PayParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;

import java.util.UUID;

/**
 * Stands in for the U8SDK library: the game's entry to the channel's plug-ins. Its order id is a
 * plain stand-in for the U8 server's order service.
 */
public class U8Platform {

	private static U8Platform instance;

	public static U8Platform getInstance() {
		if (instance == null) {
			instance = new U8Platform();
		}
		return instance;
	}

	public void init(Activity activity, U8InitListener listener) {
		U8SDK.getInstance().init(activity, listener);
	}

	public void login(Activity activity) {
		U8SDK.getInstance().getUser().login();
	}

	public void logout() {
		U8SDK.getInstance().getUser().logout();
	}

	public void submitExtraData(UserExtraData extraData) {
		U8SDK.getInstance().getUser().submitExtraData(extraData);
	}

	public void pay(Activity activity, PayParams params) {
		params.setOrderID(UUID.randomUUID().toString().replace("-", ""));
		U8SDK.getInstance().getPay().pay(params);
	}

	public void exitSDK(U8ExitListener listener) {
		if (U8SDK.getInstance().getUser().isSupportMethod("exit")) {
			U8SDK.getInstance().getUser().exit();
		} else {
			listener.onGameExit();
		}
	}
}
