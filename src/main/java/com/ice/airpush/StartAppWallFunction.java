/*
 * Native function that starts the Airpush app wall, ignores its arguments and returns null to
 * ActionScript.
 */
package com.ice.airpush;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class StartAppWallFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		AirpushContext.startAppWall();
		return null;
	}
	
}
