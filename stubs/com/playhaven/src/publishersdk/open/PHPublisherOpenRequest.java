/*
 * send only logs: success with the token, or a warning when unconfigured.
 */
package com.playhaven.src.publishersdk.open;

import android.content.Context;
import android.util.Log;

import com.playhaven.src.common.PHAPIRequest;
import com.playhaven.src.common.PHConfig;

/**
 * Stand-in for the PlayHaven SDK's open request: it logs the open it records for the app.
 */
public class PHPublisherOpenRequest extends PHAPIRequest {

	private final Context context;

	public PHPublisherOpenRequest(Context context) {
		this.context = context;
	}

	@Override
	public void send() {
		if (isConfigured()) {
			Log.i(TAG, "open sent for " + context.getPackageName() + " with token " + PHConfig.token);
		} else {
			Log.w(TAG, "open failed: PHConfig has no token and secret");
		}
	}
}
