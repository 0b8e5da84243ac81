/*
 * Single-method hook a container calls once the channel SDK approves exiting.
 */
package com.gartavia.callback;

public interface OnAppExitCallBack {
	void ChannelSDKExit();
}
