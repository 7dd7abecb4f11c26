/*
 * Entry point for the PlayHaven extension; each createContext call builds a new PlayHavenContext,
 * and the field holds only the most recent one until dispose.
 */
package com.ice.playhaven;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class PlayHavenExtension implements FREExtension{

	public FREContext context;

	@Override
	public FREContext createContext(String extName) {
		context = new PlayHavenContext();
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
