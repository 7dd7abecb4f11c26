/*
 * Asks ChartboostContext to show an interstitial; taps and closes reach ActionScript later as
 * status events, never through the null return.
 */
package com.quariro.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.quariro.ChartboostContext;

/**
 * Ignores its arguments and shows an interstitial.
 */
public class ShowInterstitialFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		((ChartboostContext) context).showInterstitial();
		return null;
	}
	
}
