/*
 * Keeps one instance per activity. Caching builds a plain FrameLayout ad, or reports a load
 * failure to the delegate when the app id or signature is empty. Showing adds the cached ad to the
 * activity's content and empties the cache. A tap on the ad or on its close control removes the
 * ad, reports click or close, then reports dismiss.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Stand-in for the Chartboost SDK's ChartBoost: with no ad server, ads are plain views.
 */
public class ChartBoost {

	private static final String TAG = "ChartBoost";

	private static ChartBoost shared;

	private final Activity activity;
	private ChartBoostDelegate delegate;
	private String appId;
	private String appSignature;
	private int timeoutConnect = 10000;
	private int timeoutRead = 10000;
	private View interstitial;
	private View moreApps;

	private ChartBoost(Activity activity) {
		this.activity = activity;
	}

	/**
	 * The one instance for the activity; another activity gets a new one.
	 */
	public static ChartBoost getSharedChartBoost(Context context) {
		if (shared == null || shared.activity != context)
			shared = new ChartBoost((Activity) context);
		return shared;
	}

	public void setDelegate(ChartBoostDelegate delegate) {
		this.delegate = delegate;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppSignature(String appSignature) {
		this.appSignature = appSignature;
	}

	public void install() {
		Log.i(TAG, "installed for " + activity.getPackageName());
	}

	public int getTimeoutConnect() {
		return timeoutConnect;
	}

	public int getTimeoutRead() {
		return timeoutRead;
	}

	public void setConnectionTimeout(int timeout) {
		timeoutConnect = timeout;
	}

	public void setReadTimeout(int timeout) {
		timeoutRead = timeout;
	}

	public boolean hasCachedInterstitial() {
		return interstitial != null;
	}

	public boolean hasCachedMoreApps() {
		return moreApps != null;
	}

	public void cacheInterstitial() {
		if (delegate.shouldRequestInterstitial())
			interstitial = load(false);
	}

	public void cacheMoreApps() {
		if (delegate.shouldRequestMoreApps())
			moreApps = load(true);
	}

	public void showInterstitial() {
		if (interstitial == null)
			cacheInterstitial();
		if (interstitial != null && delegate.shouldDisplayInterstitial(interstitial)) {
			show(interstitial);
			interstitial = null;
		}
	}

	public void showMoreApps() {
		if (moreApps == null) {
			if (delegate.shouldDisplayLoadingViewForMoreApps())
				Log.i(TAG, "loading More Apps");
			cacheMoreApps();
		}
		if (moreApps != null && delegate.shouldDisplayMoreApps(moreApps)) {
			show(moreApps);
			moreApps = null;
		}
	}

	public void clearCache() {
		interstitial = null;
		moreApps = null;
	}

	/**
	 * A plain ad view with a close control, or null once the delegate has heard that it failed.
	 */
	private View load(boolean isMoreApps) {
		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSignature)) {
			if (isMoreApps)
				delegate.didFailToLoadMoreApps();
			else
				delegate.didFailToLoadInterstitial();
			return null;
		}
		Log.i(TAG, "cached " + (isMoreApps ? "More Apps" : "interstitial") + " for app " + appId);
		FrameLayout view = new FrameLayout(activity);
		view.setBackgroundColor(isMoreApps ? Color.rgb(0, 120, 60) : Color.rgb(30, 60, 160));
		if (isMoreApps)
			view.setId(View.generateViewId());
		view.setOnClickListener(v -> end(view, isMoreApps, true));
		Button close = new Button(activity);
		close.setText("Close");
		close.setOnClickListener(v -> end(view, isMoreApps, false));
		view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
		return view;
	}

	private void show(View view) {
		activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * Removes the ad after a tap on it (clicked) or on its close control, and tells the delegate.
	 */
	private void end(View view, boolean isMoreApps, boolean clicked) {
		((ViewGroup) view.getParent()).removeView(view);
		if (isMoreApps && clicked)
			delegate.didClickMoreApps(view);
		else if (isMoreApps)
			delegate.didCloseMoreApps(view);
		else if (clicked)
			delegate.didClickInterstitial(view);
		else
			delegate.didCloseInterstitial(view);
		if (isMoreApps)
			delegate.didDismissMoreApps(view);
		else
			delegate.didDismissInterstitial(view);
	}
}
