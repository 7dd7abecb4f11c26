/*
 * Answers send in one pass on the calling thread: willGetContent, then a failure if PHConfig lacks
 * a token or secret or the placement is empty; otherwise requestSucceeded, willDisplay, an added
 * PHContentView, then didDisplay. A tap on the content unlocks a quantity-1 reward and dismisses.
 * The static shown field lets dismissedContent close the request currently on screen.
 */
package com.playhaven.src.publishersdk.content;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.playhaven.src.common.PHAPIRequest;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Stand-in for the PlayHaven SDK's content request: with no ad server, it answers itself.
 */
public class PHPublisherContentRequest extends PHAPIRequest {

	public enum PHDismissType { ContentUnitTriggered, CloseButtonTriggered, ApplicationTriggered }

	public interface ContentDelegate extends PHAPIRequest.Delegate {

		void willGetContent(PHPublisherContentRequest request);

		void willDisplayContent(PHPublisherContentRequest request, PHContent content);

		void didDisplayContent(PHPublisherContentRequest request, PHContent content);

		void didDismissContent(PHPublisherContentRequest request, PHDismissType type);
	}

	public interface FailureDelegate {

		void didFail(PHPublisherContentRequest request, String error);

		void contentDidFail(PHPublisherContentRequest request, Exception exception);
	}

	public interface RewardDelegate {

		void unlockedReward(PHPublisherContentRequest request, PHReward reward);
	}

	public interface CustomizeDelegate {

		Bitmap closeButton(PHPublisherContentRequest request, PHContentView.PHButtonState state);

		int borderColor(PHPublisherContentRequest request, PHContent content);
	}

	/**
	 * The request whose content is on screen, if any.
	 */
	private static PHPublisherContentRequest shown;

	private final Activity activity;
	private final String placement;
	private ContentDelegate contentDelegate;
	private FailureDelegate failureDelegate;
	private RewardDelegate rewardDelegate;
	private CustomizeDelegate customizeDelegate;
	private PHContentView view;

	public PHPublisherContentRequest(Activity activity, String placement) {
		this.activity = activity;
		this.placement = placement;
	}

	public void setContentDelegate(ContentDelegate delegate) {
		contentDelegate = delegate;
	}

	public void setFailureDelegate(FailureDelegate delegate) {
		failureDelegate = delegate;
	}

	public void setRewardDelegate(RewardDelegate delegate) {
		rewardDelegate = delegate;
	}

	public void setCustomizeDelegate(CustomizeDelegate delegate) {
		customizeDelegate = delegate;
	}

	@Override
	public void send() {
		contentDelegate.willGetContent(this);
		if (!isConfigured()) {
			contentDelegate.requestFailed(this, new IllegalStateException("PHConfig has no token and secret"));
			return;
		}
		if (TextUtils.isEmpty(placement)) {
			failureDelegate.didFail(this, "no placement given");
			return;
		}
		contentDelegate.requestSucceeded(this, new JSONObject(Collections.singletonMap("placement", placement)));
		PHContent content = new PHContent(placement);
		if (activity.isFinishing()) {
			failureDelegate.contentDidFail(this, new IllegalStateException("the activity is finishing"));
			return;
		}
		contentDelegate.willDisplayContent(this, content);
		view = new PHContentView(activity, content, customizeDelegate.borderColor(this, content),
				customizeDelegate.closeButton(this, PHContentView.PHButtonState.Up), () -> {
					rewardDelegate.unlockedReward(this, new PHReward(placement, 1));
					dismiss(PHDismissType.ContentUnitTriggered);
				}, () -> dismiss(PHDismissType.CloseButtonTriggered));
		activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		shown = this;
		contentDelegate.didDisplayContent(this, content);
	}

	/**
	 * Dismisses the content on screen, as the application asked.
	 */
	public static void dismissedContent() {
		if (shown != null) {
			shown.dismiss(PHDismissType.ApplicationTriggered);
		}
	}

	private void dismiss(PHDismissType type) {
		((ViewGroup) view.getParent()).removeView(view);
		shown = null;
		contentDelegate.didDismissContent(this, type);
	}

	@Override
	public String toString() {
		return "PHPublisherContentRequest placement=" + placement;
	}
}
