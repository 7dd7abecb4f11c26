/*
 * dispatchStatusEventAsync runs the host at once, unlike AIR, which delivers the event later.
 */
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Stand-in for the AIR runtime's FREContext, bound to the host's activity and status events.
 */
public abstract class FREContext {

	private Activity activity;
	private BiConsumer<String, String> host;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/**
	 * What AIR does before it hands the context to the extension's code.
	 */
	public void setHost(Activity activity, BiConsumer<String, String> host) {
		this.activity = activity;
		this.host = host;
	}

	public Activity getActivity() {
		return activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		host.accept(code, level);
	}
}
