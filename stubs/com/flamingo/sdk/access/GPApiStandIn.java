package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the GuoPan SDK (com.flamingo.sdk.access), a sign-in and billing service that can't
 * be had here. It shows no screens and logs (tag GPSDK) each call with what it received.
 */
public class GPApiStandIn implements IGPApi {

	private static final String TAG = "GPSDK";

	/** The account that the player signs in with on the SDK's screen; none until then. */
	public String uin, token, accountName;
	/** Unpaid (4, cancelled) unless a test's own call sets another answer. */
	public int buyAnswer = 4;
	/** 7, dialog closed, unless a test's own call sets another answer. */
	public int exitAnswer = 7;
	/** Kept so that the player's logout or switch in the SDK's own menu can be fired. */
	public IGPSDKInnerEventObserver innerEventObserver;

	@Override
	public void setLogOpen(boolean open) {
		Log.i(TAG, "setLogOpen " + open);
	}

	@Override
	public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv) {
		GPSDKInitResult result = new GPSDKInitResult();
		result.mInitErrCode = TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) ? 2 : 0;
		Log.i(TAG, "initSdk appId=" + appId + " -> " + result.mInitErrCode);
		obsv.onInitFinish(result);
	}

	@Override
	public void login(Activity activity, IGPUserObsv obsv) {
		GPUserResult result = new GPUserResult();
		result.mErrCode = uin == null ? 1 : 0;
		Log.i(TAG, "login uin=" + uin + " name=" + accountName + " -> " + result.mErrCode);
		obsv.onFinish(result);
	}

	@Override
	public String getLoginUin() {
		return uin;
	}

	@Override
	public String getLoginToken() {
		return token;
	}

	@Override
	public String getAccountName() {
		return accountName;
	}

	@Override
	public String getChannelName() {
		return "guopan";
	}

	@Override
	public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
		obsv.onUploadFinish(playerInfoResult("uploadPlayerInfo", info));
	}

	@Override
	public void createPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
		obsv.onUploadFinish(playerInfoResult("createPlayerInfo", info));
	}

	private GPUploadPlayerInfoResult playerInfoResult(String call, GPSDKPlayerInfo info) {
		GPUploadPlayerInfoResult result = new GPUploadPlayerInfoResult();
		result.mResultCode = TextUtils.isEmpty(info.mPlayerId) ? 1 : 0;
		Log.i(TAG, call + " playerId=" + info.mPlayerId + " name=" + info.mPlayerNickName + " level="
				+ info.mGameLevel + " server=" + info.mServerId + " " + info.mServerName + " balance="
				+ info.mBalance + " vip=" + info.mGameVipLevel + " party=" + info.mPartyName + " -> "
				+ result.mResultCode);
		return result;
	}

	@Override
	public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
		GPPayResult result = new GPPayResult();
		result.mErrCode = buyAnswer;
		Log.i(TAG, "buy price=" + payment.mItemPrice + " itemId=" + payment.mItemId + " item="
				+ payment.mItemName + " x" + payment.mItemCount + " desc=" + payment.mPaymentDes
				+ " serial=" + payment.mSerialNumber + " reserved=" + payment.mReserved + " player="
				+ payment.mPlayerId + " " + payment.mPlayerNickName + " server=" + payment.mServerId
				+ " " + payment.mServerName + " rate=" + payment.mRate + " -> " + result.mErrCode);
		obsv.onPayFinish(result);
	}

	@Override
	public void exit(IGPExitObsv obsv) {
		GPExitResult result = new GPExitResult();
		result.mResultCode = exitAnswer;
		Log.i(TAG, "exit -> " + result.mResultCode);
		obsv.onExitFinish(result);
	}

	@Override
	public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
		Log.i(TAG, "setSDKInnerEventObserver");
		innerEventObserver = observer;
	}

	@Override
	public void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	@Override
	public void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	@Override
	public void onRestart(Activity activity) {
		Log.i(TAG, "onRestart");
	}

	@Override
	public void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	@Override
	public void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	@Override
	public void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	@Override
	public void onNewIntent(Activity activity) {
		Log.i(TAG, "onNewIntent");
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}
}
