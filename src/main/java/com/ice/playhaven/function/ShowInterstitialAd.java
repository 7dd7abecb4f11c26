/*
 * Creates a new request on each call, binds the calling PlayHavenContext as content, failure,
 * reward and customize delegate, and sends it; results come back through those delegates, not
 * through the null return.
 */
package com.ice.playhaven.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ice.playhaven.PlayHavenContext;
import com.playhaven.src.publishersdk.content.PHPublisherContentRequest;

/**
 * Shows the content for the placement in args[0]; the calling context hears every callback.
 */
public class ShowInterstitialAd implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		// Throws ClassCastException if called with a context of another type.
		PlayHavenContext delegate = (PlayHavenContext) context;
		PHPublisherContentRequest request = new PHPublisherContentRequest(context.getActivity(), args[0].getAsString());
		request.setContentDelegate(delegate);
		request.setFailureDelegate(delegate);
		request.setRewardDelegate(delegate);
		request.setCustomizeDelegate(delegate);
		request.send();
		
		return null;
	}
	
}
