/*
 * Wraps the Chartboost SDK for an AIR extension as one context object obtained through
 * getInstance. getFunctions fetches the shared ChartBoost object for the host activity, attaches
 * the delegate, calls install and maps seven ActionScript names to function objects. The instance
 * methods here wrap the matching ChartBoost calls. The delegate turns load failures, dismissals,
 * closes and clicks into status events on the singleton. cb stays null until getFunctions or init
 * assigns it, so the timeout, show and dispose methods rely on one of those having run first.
 */
package com.quariro;

import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.chartboost.sdk.ChartBoost;
import com.chartboost.sdk.ChartBoostDelegate;
import com.quariro.function.GetTimeoutConnFunction;
import com.quariro.function.GetTimeoutReadFunction;
import com.quariro.function.InitFunction;
import com.quariro.function.SetConnTimeoutFunction;
import com.quariro.function.SetReadTimeoutFunction;
import com.quariro.function.ShowInterstitialFunction;
import com.quariro.function.ShowMoreAppsFunction;

import java.util.HashMap;
import java.util.Map;

public class ChartboostContext extends FREContext {

	private static final String INIT = "init";
	private static final String SET_CONN_TIMEOUT = "setConnTimeout";
	private static final String SET_READ_TIMEOUT = "setReadTimeout";
	private static final String SHOW_INTERSTITIAL = "showInterstitial";
	private static final String SHOW_MOREAPPS = "showMoreApps";
	/**
	 * Event codes sent to ActionScript; the interstitial and More Apps groups each have
	 * load-failed, dismissed, closed and click events.
	 */
	private static final String INTERSTITIAL_LOAD_FAILED = "interstitial_load_failed";
	private static final String INTERSTITIAL_DISMISSED = "interstitial_dismissed";
	private static final String INTERSTITIAL_CLOSED = "interstitial_closed";
	private static final String INTERSTITIAL_CLICK = "interstitial_click";
	private static final String MOREAPPS_LOAD_FAILED = "moreapps_load_failed";
	private static final String MOREAPPS_DISMISSED = "moreapps_dismissed";
	private static final String MOREAPPS_CLOSED = "moreapps_closed";
	private static final String MOREAPPS_CLICK = "moreapps_click";
	private static final String GET_TIMEOUT_CONN = "getTimeoutConn";
	private static final String GET_TIMEOUT_READ = "getTimeoutRead";
	
	/**
	 * Singleton set only by getInstance; the delegate dispatches through this field rather than an
	 * outer instance reference.
	 */
	private static ChartboostContext context = null;
	private ChartBoost cb;
	
	/**
	 * Private, so getInstance is the only way to create the context.
	 */
	private ChartboostContext(){}
	
	/**
	 * Answers true to every should query, with no condition. Each did callback sends a fixed code
	 * with an empty level, except the More Apps click.
	 */
	private ChartBoostDelegate chartBoostDelegate = new ChartBoostDelegate(){
		@Override
		public boolean shouldRequestInterstitial() {
			return true;
		}

		public boolean shouldDisplayInterstitial(View view) {
			return true;
		}
		
		public void didFailToLoadInterstitial() {
			context.dispatchStatusEventAsync(INTERSTITIAL_LOAD_FAILED, "");
		}

		public void didDismissInterstitial (View view)
		{
			context.dispatchStatusEventAsync(INTERSTITIAL_DISMISSED, "");
		}
		public void didCloseInterstitial (View view)
		{
			context.dispatchStatusEventAsync(INTERSTITIAL_CLOSED, "");
		}
		
		public void didClickInterstitial (View view)
		{
			context.dispatchStatusEventAsync(INTERSTITIAL_CLICK, "");
		}

		public boolean shouldDisplayLoadingViewForMoreApps ()
		{
			return true;
		}
		public boolean shouldRequestMoreApps ()
		{
			return true;
		}

		public boolean shouldDisplayMoreApps (View view)
		{
			return true;
		}
		
		public void didFailToLoadMoreApps ()
		{
			context.dispatchStatusEventAsync(MOREAPPS_LOAD_FAILED, "");
		}

		public void didDismissMoreApps (View view)
		{
			context.dispatchStatusEventAsync(MOREAPPS_DISMISSED, "");
		}
		
		public void didCloseMoreApps (View view)
		{
			context.dispatchStatusEventAsync(MOREAPPS_CLOSED, "");
		}
		
		public void didClickMoreApps (View view)
		{
			// The level is the clicked view's id as a decimal string; for example, an id of 5
			// gives "5".
			context.dispatchStatusEventAsync(MOREAPPS_CLICK, view.getId() + "");
		}
	};

	@Override
	public Map<String, FREFunction> getFunctions() {
		cb = ChartBoost.getSharedChartBoost(getActivity());
		cb.setDelegate(chartBoostDelegate);
        // Runs after setDelegate, so the delegate is already attached when install is called.
        cb.install();
		
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put(INIT, new InitFunction());
		functionMap.put(SET_CONN_TIMEOUT, new SetConnTimeoutFunction());
		functionMap.put(SET_READ_TIMEOUT, new SetReadTimeoutFunction());
		functionMap.put(SHOW_INTERSTITIAL, new ShowInterstitialFunction());
		functionMap.put(SHOW_MOREAPPS, new ShowMoreAppsFunction());
		functionMap.put(GET_TIMEOUT_READ, new GetTimeoutReadFunction());
		functionMap.put(GET_TIMEOUT_CONN, new GetTimeoutConnFunction());
		return functionMap;
	}

	@Override
	public void dispose() {
		cb.clearCache();
	}
	
	

	/**
	 * Fetches the shared object again from the current activity before setting the app ID and
	 * signature, so caching uses these credentials.
	 */
	public void init(String appId, String appSignature)
	{
        cb = ChartBoost.getSharedChartBoost(getActivity());
        cb.setAppId(appId);
        cb.setAppSignature(appSignature);

        // Cache an Interstitial and More Apps page
        if (!cb.hasCachedInterstitial())
            cb.cacheInterstitial();

        // The hasCached checks skip a new cache request when content is already cached, so
        // repeated init calls do not request it again.
        if (!cb.hasCachedMoreApps())
            cb.cacheMoreApps();
	}
	
	/**
	 * Returns the SDK's value unchanged; the unit is whatever ChartBoost uses.
	 */
	public int getTimeoutRead()
	{
		return cb.getTimeoutRead();
	}
	
	public int getTimeoutConnect()
	{
		return cb.getTimeoutConnect();
	}
	
	public void setConnTimeout(int timeout)
	{
		cb.setConnectionTimeout(timeout);
	}
	
	public void setReadTimeout(int timeout)
	{
		cb.setReadTimeout(timeout);
	}
	
	public void showInterstitial()
	{
		  cb.showInterstitial();
	}
	
	public void showMoreApps()
	{
		cb.showMoreApps();
	}

	/**
	 * Lazily creates the single instance; later calls return the same object, so every
	 * createContext call gets the same context.
	 */
	public static FREContext getInstance() {
		if (context == null)
		{
			context = new ChartboostContext();
		}
		return context;
	}
}
