/*
 * Process-wide holder for the activity the adapters act on; the tests set it before any container
 * call.
 */
package com.gartavia.juhesdk;

import android.app.Activity;

public class JuHeSdk {
	private static final JuHeSdk instance = new JuHeSdk();
	private Activity currentActivity;

	public static JuHeSdk getInstance() {
		return instance;
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	public void setCurrentActivity(Activity act) {
		currentActivity = act;
	}
}
