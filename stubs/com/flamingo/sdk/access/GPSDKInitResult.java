// Stand-in for the GuoPan channel SDK.
package com.flamingo.sdk.access;

public class GPSDKInitResult {
	public int mInitErrCode;
}
