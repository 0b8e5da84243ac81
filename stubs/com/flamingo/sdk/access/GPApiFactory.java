// Stand-in for the GuoPan channel SDK.
package com.flamingo.sdk.access;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GPApiFactory {
	private static final GPApiStandIn api = new GPApiStandIn();

	public static IGPApi getGPApi() {
		return api;
	}

	// The API is handed over from the main looper, after the caller has returned.
	public static void getGPApiForMarshmellow(Context context, final Callback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onCallBack(api);
			}
		});
	}
}
