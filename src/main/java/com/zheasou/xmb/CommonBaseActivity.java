/*
 * Gives the game's scripts an activity that shows a UnityPlayer and remembers the current role.
 * CreateRole and UpdatePlayerInfo both parse role JSON through readRole, and UpdateLevel
 * overwrites only the level, so the fields hold the latest values from any of them. Login,
 * LoginOut, Pay and Exit have empty bodies, so a call from the scripts does nothing here unless a
 * subclass overrides it.
 */
package com.zheasou.xmb;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the Unity player and keeps the role data that the game's scripts send through the
 * Unity-facing methods.
 */
public class CommonBaseActivity extends Activity {

	private static String TAG = "CommonBaseActivity";

	protected UnityPlayer mUnityPlayer;

	/**
	 * Null until role data first arrives; a number in the JSON is kept as its text, e.g.
	 * "roleLevel":12 gives "12".
	 */
	protected String balance, roleCTime, roleId, roleName, roleLevel, zoneId, zoneName, vip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
	}

	public void CreateRole(String json) {
		readRole(json);
	}

	public void UpdatePlayerInfo(String gameData) {
		readRole(gameData);
	}

	public void UpdateLevel(int level) {
		roleLevel = String.valueOf(level);
	}

	public void Login() {
	}

	public void LoginOut() {
	}

	public void Pay(String payInfo) {
	}

	public void Exit() {
	}

	// Keys are named like the fields; a missing key keeps the field, a bad JSON keeps them all.
	private void readRole(String json) {
		try {
			JSONObject role = new JSONObject(json);
			balance = role.optString("balance", balance);
			roleCTime = role.optString("roleCTime", roleCTime);
			roleId = role.optString("roleId", roleId);
			roleName = role.optString("roleName", roleName);
			roleLevel = role.optString("roleLevel", roleLevel);
			zoneId = role.optString("zoneId", zoneId);
			zoneName = role.optString("zoneName", zoneName);
			vip = role.optString("vip", vip);
		} catch (JSONException e) {
			Log.e(TAG, "role data is not JSON: " + json);
		}
	}
}
