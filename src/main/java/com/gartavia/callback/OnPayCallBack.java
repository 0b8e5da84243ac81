/*
 * Receives a payment's outcome; a failure carries the channel result code as a string.
 */
package com.gartavia.callback;

public interface OnPayCallBack {
	void onPaySuccess(String msg);
	void onPayFailed(String code, String msg, String data);
}
