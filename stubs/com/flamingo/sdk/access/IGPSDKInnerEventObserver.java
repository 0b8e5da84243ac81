// Stand-in for the GuoPan channel SDK.
package com.flamingo.sdk.access;

public interface IGPSDKInnerEventObserver {
	void onSdkLogout();
	void onSdkSwitchAccount();
}
