/*
 * Base of the open and content requests, which check isConfigured.
 */
package com.playhaven.src.common;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Stand-in for the PlayHaven SDK's base request: with no ad server, requests answer themselves.
 */
public abstract class PHAPIRequest {

	protected static final String TAG = "PlayHaven";

	/**
	 * Hears how a request ended.
	 */
	public interface Delegate {

		void requestSucceeded(PHAPIRequest request, JSONObject responseData);

		void requestFailed(PHAPIRequest request, Exception exception);
	}

	public abstract void send();

	/**
	 * True once PHConfig holds both a token and a secret.
	 */
	protected static boolean isConfigured() {
		return !TextUtils.isEmpty(PHConfig.token) && !TextUtils.isEmpty(PHConfig.secret);
	}
}
