/*
 * Connects the U8 framework to the SDK reached through GPApiFactory: initSDK stores the channel
 * params and registers an activity callback that forwards the activity lifecycle events to that
 * SDK. The actual SDK initialization only starts inside that callback's onCreate, so initSDK has
 * to run before the host activity's onCreate is dispatched. The init result sets the shared
 * mIsInitSuc flag, which login checks before doing anything. login, pay, exit and submitGameData
 * call the SDK directly and turn its numeric result codes into U8SDK.onResult codes, plus a login
 * JSON for U8SDK.onLoginResult.
 */
package com.u8.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.u8.sdk.log.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class GuoPanSDK {

	/**
	 * Created lazily by getInstance, so every caller shares the same flag and API handle.
	 */
	private static GuoPanSDK instance = null;
	private static String tag = "U8SDK";
	private String appID;							
	private String appKey;

	/**
	 * Filled in asynchronously by the onCreate callback; the other methods fetch the API through
	 * GPApiFactory.getGPApi() each time instead.
	 */
	private IGPApi mIGPApi;
	/**
	 * Becomes true only when the init callback reports code 0; until then login does nothing, and
	 * once true a later onCreate skips re-initializing.
	 */
	private boolean mIsInitSuc = false;

	private GuoPanSDK() {
	}

	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static GuoPanSDK getInstance() {

		if (instance == null) {
			instance = new GuoPanSDK();
		}
		return instance;

	}

	/**
	 * Only stores the params and registers the callback; no SDK init happens until the activity's
	 * onCreate reaches the callback.
	 */
	public void initSDK(SDKParams sdkParams) {
		parseSDKParams(sdkParams);
		initSDK();
	}

	private void initSDK() {
		initCallback();
	}

	private void initCallback() {

		writeLog("设置回调");

		// Each override calls super first and then passes the current U8SDK context to the
		// matching SDK method.
		U8SDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
			@Override
			public void onNewIntent(Intent intent) {
				super.onNewIntent(intent);
				GPApiFactory.getGPApi().onNewIntent(
						U8SDK.getInstance().getContext());
			}

			@Override
			public void onActivityResult(int requestCode, int resultCode,
					Intent data) {
				super.onActivityResult(requestCode, resultCode, data);
				GPApiFactory.getGPApi().onActivityResult(
						U8SDK.getInstance().getContext(), requestCode,
						resultCode, data);
			}

			@Override
			public void onCreate() {
				super.onCreate();
				// The API object arrives through a callback, so mIGPApi is only set once
				// onCallBack runs, and init is started from there.
				GPApiFactory.getGPApiForMarshmellow(U8SDK.getInstance()
						.getContext(), new Callback<IGPApi>() {
					@Override
					public void onCallBack(IGPApi iGPApi) {
						mIGPApi = iGPApi;

						mIGPApi.setLogOpen(false);
						mIGPApi.onCreate(U8SDK.getInstance().getContext());

						// A second onCreate after a successful init only logs a reminder instead
						// of initializing again.
						if (!mIsInitSuc) {
							initGuoPan();
						} else {
							writeLog("初始化已完成，请调用登录");
						}

						// Both an SDK-side logout and an account switch are reported to U8SDK as
						// onLogout.
						mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
							@Override
							public void onSdkLogout() {
								writeLog("sdk登出回调:登录成功");

								U8SDK.getInstance().onLogout();
							}

							@Override
							public void onSdkSwitchAccount() {
								writeLog("sdk切换回调:登录成功");
								writeLog("可通过getLoginUin获取用户唯一uid");
								writeLog("可通过getLoginToken获取用户的令牌");

								U8SDK.getInstance().onLogout();
							}
						});
					}
				});
			}

			@Override
			public void onStart() {
				super.onStart();
				GPApiFactory.getGPApi().onStart(
						U8SDK.getInstance().getContext());
			}

			@Override
			public void onDestroy() {
				super.onDestroy();
				GPApiFactory.getGPApi().onDestroy(
						U8SDK.getInstance().getContext());
			}

			@Override
			public void onPause() {
				super.onPause();
				GPApiFactory.getGPApi()
						.onPause(U8SDK.getInstance().getContext());
			}

			@Override
			public void onRestart() {
				super.onRestart();
				GPApiFactory.getGPApi().onRestart(
						U8SDK.getInstance().getContext());
			}

			@Override
			public void onResume() {
				super.onResume();
				GPApiFactory.getGPApi()
						.onResume(U8SDK.getInstance().getContext());
			}

			@Override
			public void onStop() {
				super.onStop();
				GPApiFactory.getGPApi()
						.onStop(U8SDK.getInstance().getContext());
			}
		});
	}

	/**
	 * Initializes with the Config constants; code 0 reports onResult(1, "init success") and sets
	 * mIsInitSuc, while codes 1, 2 and 3 each report onResult(2, "CODE_INIT_FAIL").
	 */
	private void initGuoPan() {
		GPApiFactory.getGPApi().initSdk(U8SDK.getInstance().getContext(),
				Config.APP_ID, Config.APP_KEY, new IGPSDKInitObsv() {

					@Override
					public void onInitFinish(GPSDKInitResult initResult) {
						Log.e(tag,
								"GPSDKInitResult mInitErrCode: "
										+ initResult.mInitErrCode);
						switch (initResult.mInitErrCode) {
						case 0:
							Log.e(tag, "初始化回调:初始化成功");
							Log.e(tag, GPApiFactory.getGPApi().getChannelName());

							U8SDK.getInstance().onResult(1, "init success");
							mIsInitSuc = true;
							break;
						case 1:
							Log.e(tag, "初始化回调:初始化网络错误");
							U8SDK.getInstance().onResult(2,
									"CODE_INIT_FAIL");
							break;
						case 2:
							Log.e(tag, "初始化回调:初始化配置错误");
							U8SDK.getInstance().onResult(2,
									"CODE_INIT_FAIL");
							break;
						case 3:
							Log.e(tag, "初始化回调:游戏需要更新");
							U8SDK.getInstance().onResult(2,
									"CODE_INIT_FAIL");
							break;
						}
					}
				});
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}

	/**
	 * Values are read by the keys GuoPan_APPID and GuoPan_APPKEY and kept in fields; SDK logging
	 * is also switched off here.
	 */
	private void parseSDKParams(SDKParams sdkParams) {
		appID = sdkParams.getString("GuoPan_APPID"); 
		appKey = sdkParams.getString("GuoPan_APPKEY");
		GPApiFactory.getGPApi().setLogOpen(false);

	}

	/**
	 * On code 0 the callback reports onResult(4) and then passes a JSON with uin, token and
	 * username taken from the SDK to onLoginResult.
	 */
	public void login() {
		if (mIsInitSuc) {
			GPApiFactory.getGPApi().login(U8SDK.getInstance().getContext(),
					new IGPUserObsv() {
						@Override
						public void onFinish(GPUserResult result) {
							Log.e(tag, "初始化登录。。。");

							switch (result.mErrCode) {
							case 0:
								Log.e(tag, "登录回调:登录成功");
								Log.e(tag, "可通过getLoginUin获取用户唯一uid: "
										+ GPApiFactory.getGPApi().getLoginUin());
								Log.e(tag, "可通过getLoginToken获取用户的令牌");

								GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo();

								JSONObject json = new JSONObject();
								// If a put throws, the keys added before it stay and the partial
								// JSON is still sent to onLoginResult.
								try {
									json.put("uin",
											GPApiFactory.getGPApi()
													.getLoginUin());
									json.put("token",
											GPApiFactory.getGPApi()
													.getLoginToken());
									json.put("username",
											GPApiFactory.getGPApi()
													.getAccountName());
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
								U8SDK.getInstance().onResult(4,
										"CODE_LOGIN_SUCCESS");
								U8SDK.getInstance().onLoginResult(
										json.toString());

								if (gpsdkPlayerInfo == null) {
									createPlayerInfo();
								} else {
									upLoadPlayerInfo();
								}

								break;
						
							// Only codes 0 and 1 are handled; any other login code reports nothing
							// to U8SDK.
							case 1:
								Log.e(tag, "登录回调:登录失败");
								U8SDK.getInstance().onResult(5,
										"CODE_LOGIN_FAIL");
								break;
							}
						}

					});	
		}
	}

	/**
	 * Uploads a freshly constructed GPSDKPlayerInfo and only logs the outcome, with result code 0
	 * counted as success.
	 */
	private void upLoadPlayerInfo() {
		GPApiFactory.getGPApi().uploadPlayerInfo(new GPSDKPlayerInfo(),
				new IGPUploadPlayerInfoObsv() {
					@Override
					public void onUploadFinish(
							GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
						if (gpUploadPlayerInfoResult.mResultCode == 0) {
							Log.e(tag, "上报数据回调 upLoad：成功");
						} else {
							Log.e(tag, "上报数据回调 upLoad：失败");
						}
					}
				});
	}

	/**
	 * Same as upLoadPlayerInfo but calls createPlayerInfo; the result is only logged.
	 */
	private void createPlayerInfo() {
		GPApiFactory.getGPApi().createPlayerInfo(new GPSDKPlayerInfo(),
				new IGPUploadPlayerInfoObsv() {
					@Override
					public void onUploadFinish(
							GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
						if (gpUploadPlayerInfoResult.mResultCode == 0) {
							Log.e(tag, "上报数据回调 create：成功");
						} else {
							Log.e(tag, "上报数据回调 create：失败");
						}
					}
				});
	}

	/**
	 * The SDK is not called here; switching is reported to U8SDK only as a logout.
	 */
	public void switchLogin() {
		U8SDK.getInstance().onLogout();
	}

	public void logout() {
		U8SDK.getInstance().onLogout();
	}

	/**
	 * Code 1 finishes the activity and then ends the process with System.exit(0); codes 6 and 7
	 * only log and leave the game running.
	 */
	private IGPExitObsv mExitObsv = new IGPExitObsv() {
		@Override
		public void onExitFinish(GPExitResult exitResult) {
			switch (exitResult.mResultCode) {
			case 1:
				Log.e(tag, "退出回调:调用退出游戏，请执行退出逻辑");
				U8SDK.getInstance().getContext().finish();
				System.exit(0);
				break;
			case 6:
				Log.e(tag, "退出回调:调用退出弹框失败");
				break;
			case 7:
				Log.e(tag, "退出回调:调用关闭退出弹框");
				break;

			}
		}
	};

	/**
	 * Empty, so a request to show the user center has no effect.
	 */
	public void showUserCenter() {
	}

	public void exit() {
		GPApiFactory.getGPApi().exit(mExitObsv);
	}

	/**
	 * Only data types 2 and 3 are uploaded and other types are ignored; the server ID is
	 * concatenated into a string, e.g. 101 becomes "101", and the balance is always sent as 0.
	 */
	public void submitGameData(UserExtraData data) {
		switch (data.getDataType()) {
		case 2:
		case 3:
			GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo();
			gpsdkPlayerInfo.mGameLevel = data.getRoleLevel(); 
			gpsdkPlayerInfo.mPlayerId = data.getRoleID(); 
			gpsdkPlayerInfo.mPlayerNickName = data.getRoleName(); 
			gpsdkPlayerInfo.mServerId = data.getServerID() + ""; 
			gpsdkPlayerInfo.mServerName = data.getServerName();
			gpsdkPlayerInfo.mBalance = 0; 
			gpsdkPlayerInfo.mGameVipLevel = data.getVip();
			gpsdkPlayerInfo.mPartyName = data.getPartyName();

			GPApiFactory.getGPApi().uploadPlayerInfo(gpsdkPlayerInfo,
					mGPUploadPlayerInfoObsv);
			break;
		}
	}

	/**
	 * Code 0 reports onResult(10), code 4 reports onResult(33), codes 6, 7 and 8 only log, and
	 * every other code, unknown ones included, reports onResult(11, "CODE_PAY_FAIL").
	 */
	void showPayResult(GPPayResult payResult) {
		switch (payResult.mErrCode) {
		case -2:
			Log.e(tag, "支付回调:参数错误");
			U8SDK.getInstance().onResult(11, "CODE_PAY_FAIL");
			break;
		case -1:
			Log.e(tag, "支付回调:无登陆");
			U8SDK.getInstance().onResult(11, "CODE_PAY_FAIL");
			break;
		case 0:
			Log.e(tag, "支付回调:购买成功");
			U8SDK.getInstance().onResult(10, "支付回调:购买成功");
			break;
		case 1:
			Log.e(tag, "支付回调:用户被限制");
			U8SDK.getInstance().onResult(11, "CODE_PAY_FAIL");
			break;
		case 2:
			Log.e(tag, "支付回调:余额不足");
			U8SDK.getInstance().onResult(11, "CODE_PAY_FAIL");
			break;
		case 3:
			Log.e(tag, "支付回调:该订单已经完成");
			U8SDK.getInstance().onResult(11, "CODE_PAY_FAIL");
			break;
		case 4:
			Log.e(tag, "支付回调:用户取消");
			U8SDK.getInstance().onResult(33,
					"支付回调:用户取消");
			break;
		case 5:
			Log.e(tag, "支付回调:服务器错误");
			U8SDK.getInstance().onResult(11, "CODE_PAY_FAIL");
			break;
		case 6:
			Log.e(tag, "支付回调:后台正在轮循购买");
			break;
		case 7:
			Log.e(tag, "支付回调:后台购买成功");
			break;
		case 8:
			Log.e(tag, "支付回调:后台购买超时");
			break;
		case 9:
			Log.e(tag, "支付回调:登录态失效");
			U8SDK.getInstance().onResult(11, "CODE_PAY_FAIL");
			break;
		case 1000:
			Log.e(tag, "支付回调:其他错误");
			U8SDK.getInstance().onResult(11, "CODE_PAY_FAIL");
			break;
		default:
			Log.e(tag, "支付回调:未知错误 " + payResult.toString());
			U8SDK.getInstance().onResult(11, "CODE_PAY_FAIL");
			break;
		}
	}

	/**
	 * A null result is dropped without reporting anything to U8SDK.
	 */
	private IGPPayObsv mPayObsv = new IGPPayObsv() {
		@Override
		public void onPayFinish(GPPayResult payResult) {
			if (payResult != null) {
				showPayResult(payResult);
			}
		}
	};

	/**
	 * Builds a one-item payment with mItemCount fixed at 1 and mRate fixed at 10; the order ID
	 * fills both mSerialNumber and mReserved.
	 */
	public void pay(PayParams data) {
		GPSDKGamePayment payParam = new GPSDKGamePayment();
		payParam.mItemName = data.getProductName(); 
		payParam.mPaymentDes = data.getProductDesc();
		payParam.mItemPrice = data.getPrice(); 
		payParam.mItemCount = 1; 
		payParam.mCurrentActivity = U8SDK.getInstance().getContext(); 
		payParam.mSerialNumber = data.getOrderID();
		String productId = data.getProductId();
		// A null or empty product ID is replaced by the current time in milliseconds as a decimal
		// string, so mItemId is never empty.
		if(TextUtils.isEmpty(productId)){
			productId = System.currentTimeMillis() + "";
		}
		payParam.mItemId = productId;
		payParam.mReserved = data.getOrderID(); 
		payParam.mPlayerId = data.getRoleId(); 
		payParam.mPlayerNickName = data.getRoleName(); 
		payParam.mServerId = data.getServerId(); 
		payParam.mServerName = data.getServerName(); 
		payParam.mRate = 10; 

		Log.e(tag, payParam.mReserved);
		GPApiFactory.getGPApi().buy(payParam, mPayObsv);
	}

	/**
	 * Logs the upload result from a new thread, so the SDK's callback returns right away.
	 */
	private IGPUploadPlayerInfoObsv mGPUploadPlayerInfoObsv = new IGPUploadPlayerInfoObsv() {
		@Override
		public void onUploadFinish(
				final GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					if (gpUploadPlayerInfoResult.mResultCode == 0) {
						Log.e(tag, "上报数据回调:成功");
					} else {
						Log.e(tag, "上报数据回调:失败");
					}
				}
			}).start();
		}
	};

	/**
	 * All log output goes through Log.e under the shared tag.
	 */
	private void writeLog(String str) {
		
		Log.e(tag, str);
	}

}
