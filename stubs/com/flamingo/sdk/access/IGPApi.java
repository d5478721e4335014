package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the GuoPan SDK (com.flamingo.sdk.access): the calls that the game makes. */
public interface IGPApi {

	void setLogOpen(boolean open);

	void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv);

	void login(Activity activity, IGPUserObsv obsv);

	String getLoginUin();

	String getLoginToken();

	String getAccountName();

	String getChannelName();

	void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv);

	void createPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv);

	void buy(GPSDKGamePayment payment, IGPPayObsv obsv);

	void exit(IGPExitObsv obsv);

	void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer);

	void onCreate(Activity activity);

	void onStart(Activity activity);

	void onRestart(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onStop(Activity activity);

	void onDestroy(Activity activity);

	void onNewIntent(Activity activity);

	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
