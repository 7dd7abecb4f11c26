/*
 * Hands the two strings to ChartboostContext.init, app id then signature; both are read before
 * init runs, so a missing argument throws and nothing is set.
 */
package com.quariro.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.quariro.ChartboostContext;

/**
 * Sets the app id (args[0]) and app signature (args[1]), then caches the ads.
 */
public class InitFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		((ChartboostContext) context).init(args[0].getAsString(), args[1].getAsString());
		return null;
	}
	
}
