/*
 * Native function that records an app open. It builds a PHPublisherOpenRequest from the calling
 * context's activity and sends it, ignores its arguments and returns null.
 */
package com.ice.playhaven.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.playhaven.src.publishersdk.open.PHPublisherOpenRequest;

public class OpenFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
	
		PHPublisherOpenRequest request = new PHPublisherOpenRequest(context.getActivity());
		request.send();
		
		return null;
	}
	
}
