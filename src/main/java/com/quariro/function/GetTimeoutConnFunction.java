/*
 * Reads the connect timeout from ChartboostContext and wraps it with FREObject.newObject for
 * ActionScript; any other context type makes the cast throw.
 */
package com.quariro.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.quariro.ChartboostContext;

/**
 * Ignores its arguments and returns the connection timeout as an int.
 */
public class GetTimeoutConnFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		return FREObject.newObject(((ChartboostContext) context).getTimeoutConnect());
	}
	
}
