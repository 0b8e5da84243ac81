/*
 * Contract each channel adapter implements so the game can drive any channel SDK the same way:
 * init, login, role reports, pay, switch account, logout and exit, plus the activity lifecycle and
 * result calls forwarded to it. Results come back through the callback objects passed in, not
 * return values, and may arrive later on the main looper, as the tests show for init. The tests
 * call onCreate before doChannelInit, and submit a role before paying so the payment can carry it.
 */
package com.gartavia.container;

import android.app.Activity;
import android.content.Intent;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;

public interface IContainer {
	String getChannelSdkVersion();
	void doChannelInit(Activity act, OnInitCallBack icb);
	void doChannelLogin(OnChannelLoginCallback cb);
	void doChannelLogout(OnLogoutCallBack logoutcb);
	void doChannelShowGameCenter();
	void doChannelAppExit(OnAppExitCallBack exit);
	void doChannelShowFloat(Activity act);
	void doChannelShowFloat();
	void doChannelHideFloat();
	void doChannelPay(JuHePayInfo info, OnPayCallBack pcb);
	/**
	 * dataType is one of the JuHeConstants names; the tested adapter maps any other value to
	 * player info type 0.
	 */
	void doChannelSubmitGameData(JuHeGameData data, String dataType);
	void doChannelSwitchAccount(OnLogoutCallBack logoutcb);
	void doChannelShiMing(int shimingType, OnShiMingCallBack shimingcb);
	void onActivityResult(int requestCode, int responseCode, Intent data);
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
	void onCreate(Activity act);
	void onStart(Activity act);
	void onRestart(Activity act);
	void onPause(Activity act);
	void onResume(Activity act);
	void onStop(Activity act);
	void onDestroy(Activity act);
	void onNewIntent(Intent intent);
	void onBackPressed(Activity act);
}
