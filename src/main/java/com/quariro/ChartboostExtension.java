/*
 * AIR entry point for Chartboost; createContext ignores the extension ID and always returns the
 * ChartboostContext singleton, and dispose does nothing.
 */
package com.quariro;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ChartboostExtension implements FREExtension {
	@Override
	public FREContext createContext(String extName) {
		return ChartboostContext.getInstance();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void initialize() {

	}
}
