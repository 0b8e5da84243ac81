/*
 * Receives login results, and also logouts and account switches started inside the channel SDK.
 */
package com.gartavia.callback;

import com.gartavia.utils.ChannelUserInfo;

public interface OnChannelLoginCallback {
	void onLoginSuccess(ChannelUserInfo info);
	void onLoginFailed(String code, String msg, String data);
	void onLogoutSuccess(String msg);
}
