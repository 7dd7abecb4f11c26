/*
 * Connects AIR native-extension calls to the Airpush ad SDK. getFunctions creates one Airpush
 * object from the host activity and maps six ActionScript names to function objects. The function
 * objects call the static start methods here, which forward to that object. Until getFunctions has
 * run, the static field is null and each start method does nothing. The field is static, so every
 * context shares one Airpush object, and each later getFunctions call replaces it.
 */
package com.ice.airpush;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.airpush.android.Airpush;

import java.util.HashMap;
import java.util.Map;

public class AirpushContext extends FREContext {
	

	private static final String startIconAd = "startIconAd";	
	private static final String startDialogAd = "startDialogAd";	
	private static final String startSmartWallAd = "startSmartWallAd";
	private static final String startAppWall = "startAppWall";	
	private static final String startPushNotification = "startPushNotification";
	private static final String startLandingPageAd = "startLandingPageAd";   	
	
	/**
	 * Shared by all instances and read by the static start methods; only getFunctions assigns it.
	 */
	private static Airpush airpush = null;
	@Override
	public void dispose() {
		
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Built here because getActivity needs a live context; the static start methods cannot get
		// an activity themselves.
		airpush = new Airpush(getActivity());
		Map <String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put(startSmartWallAd, new StartSmartWallAdFunction());
		functionMap.put(startAppWall, new StartAppWallFunction());
		functionMap.put(startDialogAd, new StartDialogAdFunction());
		functionMap.put(startIconAd, new StartIconAdFunction());
		functionMap.put(startLandingPageAd, new StartLandingPageAdFunction());
		functionMap.put(startPushNotification, new StartPushNotificationFunction());
		return functionMap;
	}
	
	public static void startSmartWallAd (){
		if (airpush != null){
			airpush.startSmartWallAd();
		}
	}

	public static void startAppWall () {
		if (airpush != null){
			airpush.startAppWall();
		}
	}

	public static void startDialogAd () {
		if (airpush != null){
			airpush.startDialogAd();
		}
	}

	public static void startIconAd () {	
		if (airpush != null){
			airpush.startIconAd();
		}
	}

	public static void startLandingPageAd () {
		if (airpush != null){
			airpush.startLandingPageAd();
		}
	}

	/**
	 * The Boolean is passed through as given.
	 */
	public static void startPushNotification (Boolean testMode) {
		if (airpush != null){
			airpush.startPushNotification(testMode);
		}
	}
	

}
