/*
 * Forwards the Boolean in args[0] to AirpushContext.startPushNotification as the test-mode flag
 * and gives ActionScript no value back.
 */
package com.ice.airpush;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Reads testMode from args[0] and does nothing until AirpushContext.getFunctions has run.
 */
public class StartPushNotificationFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		AirpushContext.startPushNotification(args[0].getAsBool());
		return null;
	}
	
}
