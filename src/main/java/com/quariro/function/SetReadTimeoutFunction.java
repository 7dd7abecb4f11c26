/*
 * Passes the int unchecked to ChartboostContext.setReadTimeout; GetTimeoutReadFunction reads the
 * same value back, so 2500 in gives 2500 out.
 */
package com.quariro.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.quariro.ChartboostContext;

/**
 * Sets the read timeout to the int in args[0].
 */
public class SetReadTimeoutFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		((ChartboostContext) context).setReadTimeout(args[0].getAsInt());
		return null;
	}
	
}
