// Stand-in for the GuoPan channel SDK.
package com.flamingo.sdk.access;

public interface Callback {
	void onCallBack(IGPApi api);
}
