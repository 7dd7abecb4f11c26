/*
 * Writes the two strings into PHConfig's static fields, so they hold for every context until the
 * next init replaces them.
 */
package com.ice.playhaven.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.playhaven.src.common.PHConfig;

/**
 * Sets the token (args[0]) and secret (args[1]) that every later request sends.
 */
public class InitFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		// If args[1] is missing, the token is already replaced when reading the secret throws.
		PHConfig.token = args[0].getAsString();
		PHConfig.secret = args[1].getAsString();
		
		return null;
	}
	
}
