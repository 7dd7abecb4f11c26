/*
 * Native function that calls PHPublisherContentRequest's static dismissedContent, ignores its
 * arguments and returns null to ActionScript.
 */
package com.ice.playhaven.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.playhaven.src.publishersdk.content.PHPublisherContentRequest;

public class Dismiss implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		PHPublisherContentRequest.dismissedContent();			
		
		return null;
	}
	
}
