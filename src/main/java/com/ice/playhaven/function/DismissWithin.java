/*
 * Schedules the PlayHaven content dismissal and returns null at once, before the dismissal runs.
 */
package com.ice.playhaven.function;

import android.os.Handler;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.playhaven.src.publishersdk.content.PHPublisherContentRequest;

/**
 * Dismisses the content on the main thread once args[0] milliseconds have passed.
 */
public class DismissWithin implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		// Posting to the main looper runs the dismissal on the UI thread, which owns the content
		// view; a negative delay is treated as zero.
		new Handler(Looper.getMainLooper()).postDelayed(PHPublisherContentRequest::dismissedContent, args[0].getAsInt());
		
		return null;
	}
	
}
