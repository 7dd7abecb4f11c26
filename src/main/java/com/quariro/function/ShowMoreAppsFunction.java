/*
 * Asks ChartboostContext to show the More Apps page; taps and closes reach ActionScript later as
 * status events, never through the null return.
 */
package com.quariro.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.quariro.ChartboostContext;

/**
 * Ignores its arguments and shows the More Apps page.
 */
public class ShowMoreAppsFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		((ChartboostContext) context).showMoreApps();
		return null;
	}
	
}
