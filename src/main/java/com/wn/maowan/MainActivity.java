/*
 * Connects the Unity game to the U8 platform SDK. Calls from the game, such as Login, Pay,
 * CreateRole, UpdateLevel and Exit, arrive as overrides of the base activity and become U8Platform
 * requests; login and payment are started on the UI thread. Results come back through the one
 * listener registered in onCreate, which sends login, logout and account-switch events to the game
 * with U3DInterface.SendMessage. Payments and reports read role data from fields inherited from
 * the base activity, and Integer.parseInt fails unless the numeric ones hold numbers. Most
 * lifecycle callbacks, plus permission, new-intent and activity results, are also forwarded to
 * U8SDK.
 */
package com.wn.maowan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.u8.sdk.PayParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.platform.U8ExitListener;
import com.u8.sdk.platform.U8InitListener;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.verify.UToken;
import com.unity3d.player.UnityPlayer;
import com.zheasou.xmb.CommonBaseActivity;
import com.zheasou.xmb.MessageType;
import com.zheasou.xmb.U3DInterface;

public class MainActivity extends CommonBaseActivity{


    private static String TAG = "MainActivity";

    /**
     * Empty until a login succeeds, then holds the SDK user ID in decimal form.
     */
    private String uid = "";


    /**
     * Must run on the UI thread, where Login posts it; the outcome arrives later in onLoginResult,
     * not as a return value.
     */
    private void doLogin() {
        U8Platform.getInstance().login(MainActivity.this);
    }

    // pinfo: "<price> <description> <extension>", separated by spaces
    private void doPay(String pinfo) {
        Log.i(TAG, "PAYINFO=" + pinfo);
        // Splitting on single spaces means a description containing spaces shifts the later
        // fields, extra fields are ignored, and fewer than three fields throw
        // ArrayIndexOutOfBoundsException; for example "6 desc ext" gives price "6", description
        // "desc" and extension "ext".
        String fields[] = pinfo.split(" ");
        String price = fields[0];
        String productDesc =fields[1];
        String payExt = fields[2];

        PayParams payParams = new PayParams();
        payParams.setBuyNum(1);
        // Balance, role level and the other role values are inherited fields; if balance, price or
        // role level does not parse as an integer, a NumberFormatException aborts the payment
        // before the SDK is called.
        payParams.setCoinNum(Integer.parseInt(balance));
        // Adding the current time in milliseconds makes the extension differ between otherwise
        // identical purchases, giving "ext|<millis>".
        payParams.setExtension(payExt+"|"+System.currentTimeMillis());
        payParams.setPrice(Integer.parseInt(price));
        // The price string also serves as the product ID, so "6" becomes both the product ID and
        // the integer price 6.
        payParams.setProductId(price);
        payParams.setProductName("元宝");
        payParams.setProductDesc(productDesc);
        payParams.setRoleId(roleId);
        payParams.setRoleLevel(Integer.parseInt(roleLevel));
        payParams.setRoleName(roleName);
        payParams.setServerId(zoneId);
        payParams.setServerName(zoneName);
        payParams.setVip(vip);

        payParams.setPayNotifyUrl("http://paycenter.example/hhsy/api/pay_callback.php?r=maowan");

        U8Platform.getInstance().pay(this, payParams);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // All login, payment and logout results come back through the listener registered here, so
        // it must exist before the game calls Login or Pay.
        initSDK();
    }

    private void initSDK() {
        U8Platform.getInstance().init(this, new U8InitListener() {
            @Override
            public void onInitResult(int result, String msg) {
                Log.d(TAG, "init result.code:" + result + ";msg:" + msg);
                // The init result is only logged, and no code depends on it.
                switch (result){
                    default:
                        break;
                }
            }

            @Override
            public void onLoginResult(int code, UToken uToken) {
                switch(code){
                    case 4://登录成功
                        Log.d(TAG, "userID=" + uToken.getUserID());
                        // For example, user ID 42 and token t produce
                        // "r=maowan&userID=42&token=t", which the game receives as ON_LOGIN.
                        String params = "r=maowan&userID=" +  uToken.getUserID()+"&token="+uToken.getToken();
                        U3DInterface.SendMessage(MessageType.ON_LOGIN, params);
                        Log.e(TAG, "发送的消息=r=maowan&userID=" + uToken.getUserID());
                        // A failure or any other code leaves the stored ID unchanged.
                        uid = Integer.toString(uToken.getUserID());

                        break;
                    case 5://登录失败
                        Log.e(TAG, "登录失败");
                        break;
                    default:
                }
            }

            @Override
            public void onPayResult(int code, String msg) {
                Log.d(TAG, "pay result. code:" + code + ";msg:" + msg);
                // Payment outcomes are only logged; nothing is sent to the game from here.
                switch (code){
                    case 10:
                        Log.d(TAG, "支付成功");
                        break;
                    case 11:
                        Log.d(TAG, "支付失败");
                        break;
                    case 34:
                        Log.d(TAG, "未知支付错误");
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onLogout() {
                // Logout and account switch both send a null payload, so the game learns only the
                // event type.
                U3DInterface.SendMessage(MessageType.ON_LOGOUT, null);
            }

            @Override
            public void onSwitchAccount(UToken uToken) {
                U3DInterface.SendMessage(MessageType.ON_CHANGE_USER, null);
            }
        });
    }


    /**
     * Builds a report from the inherited role fields and the given action type, which each caller
     * chooses, then hands it to the platform; creation time, balance and zone ID must parse as
     * numbers or the report is never sent.
     */
    private void submitExtraData(int actionType){


        UserExtraData userExtraData = new UserExtraData();
        userExtraData.setDataType(actionType);
        userExtraData.setMoneyNum(Integer.parseInt(balance));
        userExtraData.setRoleCreateTime(Long.parseLong(roleCTime));
        userExtraData.setRoleID(roleId);
        userExtraData.setRoleName(roleName);
        userExtraData.setRoleLevel(roleLevel);
        // Level-up time is the current time in whole seconds, so 1234567 ms becomes 1234.
        userExtraData.setRoleLevelUpTime(System.currentTimeMillis()/1000);
        userExtraData.setServerID(Integer.parseInt(zoneId));
        userExtraData.setServerName(zoneName);
        userExtraData.setVip(vip);
        U8Platform.getInstance().submitExtraData(userExtraData);
    }

    @Override
    public void CreateRole(String json) {
        super.CreateRole(json);
        submitExtraData(2);
    }

    @Override
    public void Exit() {

/** 退出提示框 */


        U8Platform.getInstance().exitSDK(new U8ExitListener() {
            @Override
            public void onGameExit() {
                // Runs inside the SDK's exit callback, so the dialog appears only once the
                // platform hands the exit back to the game.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("退出确认");
                builder.setMessage("主公，现在还早，要不要再玩一会？");
                // Because the dialog is cancelable, the back key dismisses it and the game keeps
                // running.
                builder.setCancelable(true);
                // The empty handler means this choice only closes the dialog.
                builder.setPositiveButton("好吧", new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }

                });
                builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This reports the exit, then ends the activity and the whole process.
                        submitExtraData(5);
                        finish();
                        System.exit(0);
                    }

                });
                builder.show();
            }
        });
    }

    @Override
    public void Login() {
        super.Login();
        // Posts the work to the UI thread of UnityPlayer.currentActivity, so Login returns at once
        // and doLogin runs later.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doLogin();
            }
        });
    }

    @Override
    public void LoginOut() {
        super.LoginOut();
        U8Platform.getInstance().logout();
    }

    @Override
    public void Pay(final String payInfo) {
        super.Pay(payInfo);

        // payInfo is final so the Runnable can capture it; doPay runs later on the UI thread, so
        // its parse errors are thrown there and not in Pay's caller.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doPay(payInfo);
            }
        });
    }

    @Override
    public void UpdateLevel(int level) {
        super.UpdateLevel(level);
        submitExtraData(4);

    }

    @Override
    public void UpdatePlayerInfo(String gameData) {
        super.UpdatePlayerInfo(gameData);
        // Sends two reports, types 1 and 3 in that order, built from the same role data.
        submitExtraData(1);
        submitExtraData(3);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Unlike the lifecycle methods below, this one notifies the SDK after the base class.
        U8SDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The SDK receives each of these callbacks before the base class does.
        U8SDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }
    @Override
    public void onStart() {
        U8SDK.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onRestart() {
        U8SDK.getInstance().onRestart();
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        U8SDK.getInstance().onDestroy();
        super.onDestroy();
    }
    // Activity组件之-onPause：Activity失去可焦点处于失去可视区域前调用
    @Override
    public void onPause() {
        U8SDK.getInstance().onPause();
        super.onPause();
    }

    // Activity组件之-onResume：Activity获取焦点处于可视区域
    @Override
    public void onResume() {
        U8SDK.getInstance().onResume();
        super.onResume();
    }

    @Override
    public void onStop() {
        U8SDK.getInstance().onStop();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        U8SDK.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
