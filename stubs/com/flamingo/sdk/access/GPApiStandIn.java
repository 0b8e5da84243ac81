// Stand-in for the GuoPan channel SDK.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

public class GPApiStandIn implements IGPApi {
	// What the SDK's server and dialogs would answer, set by a test.
	public int initCode = 0;
	public int loginCode = 0;
	public int exitResult = 1;
	public int payCode = 1; // unpaid
	public String appId;
	public String appKey;
	public GPSDKGamePayment lastPayment;
	public GPSDKPlayerInfo lastPlayerInfo;
	private IGPSDKInnerEventObserver observer;
	private int users;
	private String uin;
	private String token;

	public void setLogOpen(boolean open) {}

	public void onCreate(Activity activity) {}

	public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
		this.observer = observer;
	}

	public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
		this.appId = appId;
		this.appKey = appKey;
		GPSDKInitResult result = new GPSDKInitResult();
		result.mInitErrCode = initCode;
		obsv.onInitFinish(result);
	}

	public void login(Activity activity, IGPUserObsv obsv) {
		if (loginCode == 0) {
			uin = String.valueOf(10000 + ++users);
			token = UUID.randomUUID().toString();
		}
		GPUserResult result = new GPUserResult();
		result.mErrCode = loginCode;
		obsv.onFinish(result);
	}

	public String getLoginToken() {
		return token;
	}

	public String getLoginUin() {
		return uin;
	}

	public void logout() {
		uin = null;
		token = null;
	}

	public void exit(IGPExitObsv obsv) {
		GPExitResult result = new GPExitResult();
		result.mResultCode = exitResult;
		obsv.onExitFinish(result);
	}

	public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
		lastPayment = payment;
		GPPayResult result = new GPPayResult();
		result.mErrCode = payCode;
		obsv.onPayFinish(result);
	}

	public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
		lastPlayerInfo = info;
		obsv.onUploadFinish(new GPUploadPlayerInfoResult());
	}

	// The player logs out or switches account in the SDK's own menu.
	public void sdkLogout() {
		logout();
		observer.onSdkLogout();
	}

	public void sdkSwitchAccount() {
		logout();
		observer.onSdkSwitchAccount();
	}
}
