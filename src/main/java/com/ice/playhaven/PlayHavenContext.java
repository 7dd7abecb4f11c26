/*
 * Exposes PlayHaven functions to ActionScript and sends the SDK's callbacks back as status events.
 * getFunctions maps five ActionScript names to function objects. The class also implements four
 * PlayHaven delegate interfaces, so any request given this context as its delegate calls back into
 * it. Each callback sends one of the event-code constants plus a string built from its arguments
 * through dispatchStatusEventAsync. Because that dispatch is asynchronous, ActionScript receives
 * the events later on its own thread, not inside the SDK call.
 */
package com.ice.playhaven;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.ice.playhaven.function.Dismiss;
import com.ice.playhaven.function.DismissWithin;
import com.ice.playhaven.function.InitFunction;
import com.ice.playhaven.function.OpenFunction;
import com.ice.playhaven.function.ShowInterstitialAd;
import com.playhaven.src.common.PHAPIRequest;
import com.playhaven.src.publishersdk.content.PHContent;
import com.playhaven.src.publishersdk.content.PHContentView;
import com.playhaven.src.publishersdk.content.PHPublisherContentRequest;
import com.playhaven.src.publishersdk.content.PHReward;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PlayHavenContext extends FREContext implements PHPublisherContentRequest.ContentDelegate,PHPublisherContentRequest.FailureDelegate,PHPublisherContentRequest.RewardDelegate, PHPublisherContentRequest.CustomizeDelegate{

	/**
	 * ActionScript must call functions by these exact strings, because they are the keys of the
	 * map that getFunctions returns.
	 */
	public static final String SHOW_INTERSTITIAL_AD = "interstitialAd";
	public static final String DISMISS = "dismiss";
	public static final String DISMISS_WITHIN_TIME = "dismissWithin";
	public static final String INIT = "init";
	public static final String RECORD_OPENS = "open";
	
	/**
	 * Sent as the status event's code; the second argument of dispatchStatusEventAsync becomes the
	 * event's level and carries the details.
	 */
	public static final String FAILED = "failed";
	public static final String REQUEST_SUCCEEDED = "requestSucceeded";
	public static final String UNLOCK_REWARD = "unlockReward";
	public static final String WILL_GET_CONTENT = "willGetContent";
	public static final String WILL_DISPLAY = "willDisplay";
	public static final String DID_DISPLAY = "didDisplay";
	public static final String DID_DISMISS = "didDismiss";
	

	@Override
	public void dispose() {
		
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map <String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put(INIT, new InitFunction());
		functionMap.put(RECORD_OPENS, new OpenFunction());
		functionMap.put(SHOW_INTERSTITIAL_AD, new ShowInterstitialAd());
		functionMap.put(DISMISS_WITHIN_TIME, new DismissWithin());
		functionMap.put(DISMISS, new Dismiss());
		return functionMap;
	}

	@Override
	public void requestSucceeded(PHAPIRequest request, JSONObject responseData) {	
		// The whole JSON response goes to ActionScript as text, so ActionScript has to parse it
		// again.
		dispatchStatusEventAsync(REQUEST_SUCCEEDED,responseData.toString());	
	}

	@Override
	public void requestFailed(PHAPIRequest request, Exception exception) {
		
			// %s uses the exception's toString, so the level reads like "Request failed : "
			// followed by the exception class name and message.
			dispatchStatusEventAsync(FAILED, String.format("Request failed : %s", exception ));	
	}

	@Override
	public Bitmap closeButton(PHPublisherContentRequest request,PHContentView.PHButtonState state) {
		// No custom bitmap is supplied for any button state.
		return null;
	}
	
	@Override
	public int borderColor(PHPublisherContentRequest request, PHContent content) {
		// Transparent for all content.
		return Color.TRANSPARENT;
	}
	@Override
	public void unlockedReward(PHPublisherContentRequest request, PHReward reward) {
		// The reward goes over only as its toString text; ActionScript gets no separate fields.
		dispatchStatusEventAsync(UNLOCK_REWARD,reward.toString());
	}

	@Override
	public void didFail(PHPublisherContentRequest request, String error) {
	
			// Three different failure callbacks share the FAILED code, and ActionScript can tell
			// them apart only by the prefix of the level text.
			dispatchStatusEventAsync(FAILED, String.format(" Failed with error: %s", error));
	
	}
	
	@Override
	public void contentDidFail(PHPublisherContentRequest request, Exception exception) {
			dispatchStatusEventAsync(FAILED, String.format(" Content failed with error; %s" , exception));		
	}

	@Override
	public void willGetContent(PHPublisherContentRequest request) {
			// The level here is the request's toString, not content data.
			dispatchStatusEventAsync(WILL_GET_CONTENT, request.toString());
	}
	
	@Override
	public void willDisplayContent(PHPublisherContentRequest request, PHContent content) {
			dispatchStatusEventAsync(WILL_DISPLAY, content.toString());
	}

	@Override
	public void didDisplayContent(PHPublisherContentRequest request,PHContent content) {
			dispatchStatusEventAsync(DID_DISPLAY, content.toString());
	}

	@Override
	public void didDismissContent(PHPublisherContentRequest request, PHPublisherContentRequest.PHDismissType type) {
			// The level is the dismiss type's string form, which tells ActionScript how the
			// content was closed.
			dispatchStatusEventAsync(DID_DISMISS, type.toString());
	}
	
}
