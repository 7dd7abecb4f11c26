/*
 * Walks Chartboost, then PlayHaven, then Airpush through a typical session in one Robolectric
 * activity, each on its own AirHost that is disposed before the next starts. It asserts nothing;
 * the printed trace is the output.
 */
package com.adobe.fre;

import android.app.Activity;
import android.view.ViewGroup;

import com.ice.airpush.AirpushExtension;
import com.ice.playhaven.PlayHavenExtension;
import com.quariro.ChartboostExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does AIR's part for the three extensions; prints each call, return, status event and SDK log.
 */
@RunWith(RobolectricTestRunner.class)
public class AirExample {

	@Test
	public void run() {
		// Routes android.util.Log, which the SDK classes write to, onto standard output.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		AirHost chartboost = new AirHost(new ChartboostExtension(), activity).getFunctions();
		chartboost.call("init", "example-app-id", "example-app-signature");
		chartboost.call("setReadTimeout", 5000);
		chartboost.call("getTimeoutRead");
		chartboost.call("showInterstitial");
		// The user taps the interstitial.
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The ad is the newest child of the content frame; clicking the frame itself counts as a
		// tap on the ad, not on its close button.
		content.getChildAt(content.getChildCount() - 1).performClick();
		chartboost.dispose();

		AirHost playHaven = new AirHost(new PlayHavenExtension(), activity).getFunctions();
		playHaven.call("init", "example-token", "example-secret");
		// open runs after init, so the open request finds a token and secret.
		playHaven.call("open");
		playHaven.call("interstitialAd", "main_menu");
		playHaven.call("dismiss");
		playHaven.dispose();

		AirHost airpush = new AirHost(new AirpushExtension(), activity).getFunctions();
		airpush.call("startIconAd");
		airpush.call("startPushNotification", true);
		airpush.dispose();
	}
}
