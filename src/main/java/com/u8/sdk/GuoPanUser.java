/*
 * Implements the U8 IUser interface by passing each user action to the GuoPanSDK singleton, whose
 * setup starts in the constructor with U8SDK's params. isSupportMethod answers only for the names
 * in supportedMethods. For data type 3, submitExtraData also sends the user, server and role
 * fields by HTTP GET from an AsyncTask before handing the data to the SDK.
 */
package com.u8.sdk;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.u8.sdk.utils.Arrays;
import com.u8.sdk.utils.U8HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class GuoPanUser implements IUser {

	private String[] supportedMethods = new String[] { "login", "switchLogin",
			"submitExtraData", "showAccountCenter", "logout", "exit", };

	/**
	 * The SDK params come from U8SDK rather than from the given Activity.
	 */
	public GuoPanUser(Activity context) {
		GuoPanSDK.getInstance().initSDK(U8SDK.getInstance().getSDKParams());
	}

	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedMethods, method);
	}

	@Override
	public void login() {
		GuoPanSDK.getInstance().login();
	}

	@Override
	public void loginCustom(String value) {

	}

	@Override
	public void switchLogin() {
		GuoPanSDK.getInstance().switchLogin();
	}
 
	/**
	 * Always returns false after calling showUserCenter, which does nothing.
	 */
	@Override
	public boolean showAccountCenter() {
		GuoPanSDK.getInstance().showUserCenter();
		return false;
	}

	@Override
	public void logout() {
		GuoPanSDK.getInstance().logout();
	}

	@Override
	public void submitExtraData(UserExtraData extraData) {
	
	// Only type 3 is sent to the backend, but every type still reaches submitGameData at the end.
	if(extraData.getDataType()==3){
        Map<String, String> params = new HashMap<String, String>();
        params.put("userID", U8SDK.getInstance().getUToken().getUserID()+"");
        params.put("appID", U8SDK.getInstance().getAppID()+"");
        params.put("ServerID", extraData.getServerID()+"");
        params.put("ServerName", extraData.getServerName());
        params.put("ServerType", "2");
        params.put("roleID", extraData.getRoleID());
        params.put("roleName", extraData.getRoleName());
        params.put("roleLevel", extraData.getRoleLevel());
        params.put("channelIDA", U8SDK.getInstance().getCurrChannel()+"");
        try {
			// firstLogin is "1" only when the level parses to 1 or less, e.g. "1" gives "1" and
			// "5" gives "0"; a non-numeric level such as "abc" throws and gives "0".
			if(Integer.parseInt(extraData.getRoleLevel())> 1){
			    params.put("firstLogin", "0");
			}else{
			    params.put("firstLogin", "1");
			}
		} catch (Exception e) {
			params.put("firstLogin", "0");
		}

        // Report the entered server off the main thread
        SubmitTask task = new SubmitTask(new ISubmitListener(){
			@Override
            public void run(){
                String result = U8HttpUtils.httpGet("http://api.example/user/upserveruser", params);
                Log.e("U8SDK", "result==" + result);
            }
        });
        task.execute();
    }
		GuoPanSDK.getInstance().submitGameData(extraData);
	}

	@Override
	public void exit() {
		GuoPanSDK.getInstance().exit();
	}


	@Override
	public void realNameRegister() {		
	}


	@Override
	public void queryAntiAddiction() {
	
	}


	@Override
	public void postGiftCode(String code) {

	}
	
	interface ISubmitListener {
		public void run();
	}

	/**
	 * Runs the listener in doInBackground on the AsyncTask worker thread and returns no result; a
	 * null listener is skipped.
	 */
	class SubmitTask extends AsyncTask<Void, Void, Void> {
		private ISubmitListener runListener;

		public SubmitTask(ISubmitListener run) {
			runListener = run;
		}

		@Override
		protected Void doInBackground(Void... arg) {
			if (runListener != null) {
				runListener.run();
			}
			return null;
		}
	}

}
