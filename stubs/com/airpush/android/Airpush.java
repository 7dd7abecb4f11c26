/*
 * Each start only logs, under tag Airpush, the format and package name.
 */
package com.airpush.android;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Airpush ad SDK: with no ad server, each start only logs.
 */
public class Airpush {

	private static final String TAG = "Airpush";

	private final Activity activity;

	public Airpush(Activity activity) {
		this.activity = activity;
	}

	public void startIconAd() {
		start("icon ad");
	}

	public void startDialogAd() {
		start("dialog ad");
	}

	public void startSmartWallAd() {
		start("smart wall ad");
	}

	public void startAppWall() {
		start("app wall");
	}

	public void startLandingPageAd() {
		start("landing page ad");
	}

	public void startPushNotification(boolean testMode) {
		start("push notification, testMode " + testMode);
	}

	private void start(String format) {
		Log.i(TAG, "start " + format + " for " + activity.getPackageName());
	}
}
