/*
 * Receives the outcome of doChannelInit; a success may carry a null message.
 */
package com.gartavia.callback;

public interface OnInitCallBack {
	void onInitSuccess(String msg);
	void onInitFailed(String code, String msg, String data);
}
