/*
 * Entry point the AIR runtime uses to get the Airpush context; a single static context is created
 * lazily and reused until dispose clears it.
 */
package com.ice.airpush;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AirpushExtension implements FREExtension {
	public static FREContext context;
	@Override
	public FREContext createContext(String extName) {
		if (context == null) {
			context = new AirpushContext();
		}
		return context;
	}

	@Override
	public void dispose() {
		context = null;
	}

	@Override
	public void initialize() {
	}

}
