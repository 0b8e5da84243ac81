/*
 * Told when a logout asked for through the container completes, with a message.
 */
package com.gartavia.callback;

public interface OnLogoutCallBack {
	void onLogoutSuccess(String msg);
}
