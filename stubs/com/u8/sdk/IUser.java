package com.u8.sdk;

/**
 * Stands in for the U8SDK library: the user plug-in of a channel.
 */
public interface IUser {

	boolean isSupportMethod(String method);

	void login();

	void loginCustom(String value);

	void switchLogin();

	boolean showAccountCenter();

	void logout();

	void submitExtraData(UserExtraData extraData);

	void exit();

	void realNameRegister();

	void queryAntiAddiction();

	void postGiftCode(String code);
}
