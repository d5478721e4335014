package com.u8.sdk.platform;

import com.u8.sdk.verify.UToken;

/**
 * Stands in for the U8SDK library: the game's listener for init, login, pay and logout results.
 */
public interface U8InitListener {

	void onInitResult(int result, String msg);

	void onLoginResult(int code, UToken uToken);

	void onPayResult(int code, String msg);

	void onLogout();

	void onSwitchAccount(UToken uToken);
}
