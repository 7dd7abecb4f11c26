/*
 * Callbacks that ChartBoost consults before loading or showing, and informs afterwards.
 */
package com.chartboost.sdk;

import android.view.View;

/**
 * Stand-in for the Chartboost SDK's delegate.
 */
public interface ChartBoostDelegate {

	boolean shouldRequestInterstitial();

	boolean shouldDisplayInterstitial(View view);

	void didFailToLoadInterstitial();

	void didDismissInterstitial(View view);

	void didCloseInterstitial(View view);

	void didClickInterstitial(View view);

	boolean shouldDisplayLoadingViewForMoreApps();

	boolean shouldRequestMoreApps();

	boolean shouldDisplayMoreApps(View view);

	void didFailToLoadMoreApps();

	void didDismissMoreApps(View view);

	void didCloseMoreApps(View view);

	void didClickMoreApps(View view);
}
