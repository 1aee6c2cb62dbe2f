// Stand-in for the Adobe AIR runtime's extension API, which only the AIR runtime provides.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {

	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/**
	 * This stub returns whatever setActivity stored, null before that. The AIR runtime supplies
	 * the Activity itself.
	 */
	public Activity getActivity() {
		return activity;
	}

	/** The runtime hands the context the app's Activity. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
