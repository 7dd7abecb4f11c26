/*
 * Each test builds hosts on one Robolectric activity. Airpush starts and PlayHaven opens are
 * checked through the SDK log lines, and all other outcomes through the status event codes and
 * levels the host records. Static state that outlives a test, such as PHConfig and
 * AirpushContext's airpush field, is reset by hand where a test needs a fresh load.
 */
package com.adobe.fre;

import static com.ice.playhaven.PlayHavenContext.DID_DISMISS;
import static com.ice.playhaven.PlayHavenContext.FAILED;
import static com.ice.playhaven.PlayHavenContext.WILL_GET_CONTENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.ice.airpush.AirpushContext;
import com.ice.airpush.AirpushExtension;
import com.ice.airpush.StartIconAdFunction;
import com.ice.playhaven.PlayHavenContext;
import com.ice.playhaven.PlayHavenExtension;
import com.playhaven.src.common.PHConfig;
import com.quariro.ChartboostExtension;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The jobs of the three extensions, each started as AIR starts it and called by function name.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final ViewGroup root = activity.findViewById(android.R.id.content);
	/**
	 * Matches the package-name suffix that the Airpush and PlayHaven open log lines end with.
	 */
	private final String forPackage = " for " + activity.getPackageName();

	/**
	 * Both ad SDKs add their view with addContentView, so the last child of the content frame is
	 * the ad shown most recently.
	 */
	private ViewGroup shownAd() {
		return (ViewGroup) root.getChildAt(root.getChildCount() - 1);
	}

	@Test
	public void airpushStartsEachAdFormatOnlyAfterGetFunctions() throws Exception {
		// As on a fresh load of the extension, before any context has run getFunctions.
		Field airpush = AirpushContext.class.getDeclaredField("airpush");
		airpush.setAccessible(true);
		airpush.set(null, null);
		AirHost host = new AirHost(new AirpushExtension(), activity);
		// Called directly, before getFunctions, so this icon ad must log nothing: the expected log
		// below holds one icon ad entry, and it comes from the loop.
		new StartIconAdFunction().call(host.context, new FREObject[0]);
		host.getFunctions();
		for (String name : new String[] {"startIconAd", "startDialogAd", "startSmartWallAd", "startAppWall", "startLandingPageAd"}) {
			host.call(name);
		}
		assertEquals(Arrays.asList("start icon ad" + forPackage, "start dialog ad" + forPackage, "start smart wall ad" + forPackage,
				"start app wall" + forPackage, "start landing page ad" + forPackage), AirHost.log("Airpush"));
	}

	@Test
	public void airpushPushNotificationPassesTestModeOn() {
		AirHost host = new AirHost(new AirpushExtension(), activity).getFunctions();
		host.call("startPushNotification", true);
		host.call("startPushNotification", false);
		assertEquals(Arrays.asList("start push notification, testMode true" + forPackage,
				"start push notification, testMode false" + forPackage), AirHost.log("Airpush"));
	}

	@Test
	public void airpushCreateContextGivesOneContextUntilDispose() {
		AirpushExtension extension = new AirpushExtension();
		FREContext context = extension.createContext("a");
		// A different context type still gives the same context; only dispose lets createContext
		// make a new one.
		assertSame(context, extension.createContext("b"));
		extension.dispose();
		assertNotSame(context, extension.createContext("a"));
	}

	private AirHost playHaven(String token, String placement) {
		// As on a fresh load of the extension, before any init.
		PHConfig.token = null;
		PHConfig.secret = null;
		AirHost host = new AirHost(new PlayHavenExtension(), activity).getFunctions();
		if (token != null) {
			host.call("init", token, "secret");
		}
		host.call("interstitialAd", placement);
		return host;
	}

	@Test
	public void playHavenInterstitialAdShowsTheContentOnlyAfterInitAndForAPlacement() {
		// Success yields four events. Without init, send fails its configuration check; with an
		// empty placement, it fails its placement check. Both cases show FAILED right after
		// WILL_GET_CONTENT.
		assertEquals(Arrays.asList(WILL_GET_CONTENT, PlayHavenContext.REQUEST_SUCCEEDED, PlayHavenContext.WILL_DISPLAY,
				PlayHavenContext.DID_DISPLAY), playHaven("token", "level_end").codes);
		assertEquals(Arrays.asList(WILL_GET_CONTENT, FAILED), playHaven(null, "level_end").codes);
		assertEquals(Arrays.asList(WILL_GET_CONTENT, FAILED), playHaven("token", "").codes);
	}

	@Test
	public void playHavenDismissAndDismissWithin() {
		AirHost host = playHaven("token", "level_end");
		host.call("dismiss");
		// Index 4 is the first event after the four from showing the content.
		assertEquals(DID_DISMISS, host.codes.get(4));
		host = playHaven("token", "level_end");
		host.call("dismissWithin", 500);
		// The delayed dismissal must not run before 500 ms: at 499 ms only the four show events
		// exist, and one more millisecond adds DID_DISMISS.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertEquals(4, host.codes.size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(DID_DISMISS, host.codes.get(4));
	}

	@Test
	public void playHavenTapOnTheContentUnlocksTheReward() {
		AirHost host = playHaven("token", "level_end");
		// Child 0 of the content view is its text unit, whose tap unlocks the reward and then
		// dismisses.
		shownAd().getChildAt(0).performClick();
		assertEquals(Arrays.asList(PlayHavenContext.UNLOCK_REWARD, DID_DISMISS), host.codes.subList(4, 6));
		assertEquals("PHReward name=level_end quantity=1", host.levels.get(4));
	}

	@Test
	public void playHavenOpenSendsAnOpenOnceInitialized() {
		AirHost host = playHaven(null, "level_end");
		host.call("open");
		host.call("init", "token", "secret");
		host.call("open");
		// The first open finds no token and logs the warning; after init, the second open is sent
		// with token "token".
		assertEquals(Arrays.asList("open failed: PHConfig has no token and secret",
				"open sent" + forPackage + " with token token"), AirHost.log("PlayHaven"));
	}

	private AirHost chartboost(String appId) {
		AirHost host = new AirHost(new ChartboostExtension(), activity).getFunctions();
		host.call("init", appId, "signature");
		return host;
	}

	@Test
	public void chartboostInitCachesBothAdsOnceUntilDispose() {
		// An empty app id makes both caches fail, interstitial first, so init yields exactly these
		// two events.
		assertEquals(Arrays.asList("interstitial_load_failed", "moreapps_load_failed"), chartboost("").codes);
		AirHost host = chartboost("id");
		host.call("init", "id", "signature");
		host.dispose();
		host.call("init", "id", "signature");
		// Four caching lines: the first init caches both ads, the repeated init adds none, and the
		// init after dispose caches both again.
		assertEquals(4, AirHost.log("ChartBoost").stream().filter(message -> message.endsWith("for app id")).count());
		// A second extension instance hands back the same context, so the context is shared beyond
		// one extension object.
		assertSame(host.context, new ChartboostExtension().createContext("other"));
	}

	@Test
	public void chartboostTimeoutsReadBackAsSet() {
		AirHost host = chartboost("id");
		host.call("setConnTimeout", 1500);
		host.call("setReadTimeout", 2500);
		assertEquals(1500, host.call("getTimeoutConn").getAsInt());
		assertEquals(2500, host.call("getTimeoutRead").getAsInt());
	}

	@Test
	public void chartboostAdTapsAndClosesAreReported() {
		AirHost host = chartboost("id");
		host.call("showInterstitial");
		// Clicking the frame is a tap on the ad; the next showInterstitial caches a new ad because
		// showing emptied the cache.
		shownAd().performClick();
		host.call("showInterstitial");
		// Child 0 of the interstitial is its close button, so this ad ends as closed, not clicked.
		shownAd().getChildAt(0).performClick();
		host.call("showMoreApps");
		ViewGroup moreApps = shownAd();
		moreApps.performClick();
		assertEquals(Arrays.asList("interstitial_click", "interstitial_dismissed", "interstitial_closed", "interstitial_dismissed",
				"moreapps_click", "moreapps_dismissed"), host.codes);
		// Event 4 is moreapps_click, whose level is the More Apps view id as text.
		assertEquals(String.valueOf(moreApps.getId()), host.levels.get(4));
	}
}
