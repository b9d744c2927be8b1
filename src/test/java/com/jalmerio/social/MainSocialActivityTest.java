/*
 * Each test builds a fresh activity and reaches views by position: the first child of the content
 * frame is the activity's layout, and the second is the banner container. The stubs report through
 * the log and toasts, which Robolectric's shadows capture for the assertions.
 * VunglePub.watchedMillis is static and is shared between tests.
 */
package com.jalmerio.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vungle.publisher.VunglePub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainSocialActivityTest {

	private ActivityController<MainSocialActivity> controller;
	private ViewGroup content;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainSocialActivity.class).setup();
		content = controller.get().findViewById(android.R.id.content);
	}

	private View view(int index) {
		// Index 0 is the balance text; 1 to 7 are the buttons in onCreate order.
		return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
	}

	private int bannerVisibility() {
		return content.getChildAt(1).getVisibility();
	}

	private int coins() {
		// Drops the seven characters of "Coins: ", so "Coins: 10" gives 10.
		return Integer.parseInt(((TextView) view(0)).getText().toString().substring(7));
	}

	/**
	 * Gives what one click credits: 20 before and 30 after returns 10.
	 */
	private int paidBy(int button) {
		int before = coins();
		view(button).performClick();
		return coins() - before;
	}

	private long logs(String tag, String text) {
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
	}

	@Test
	public void startShowsButtonsBalanceAndSlider() {
		assertEquals("Vungle incentivized ad", ((TextView) view(7)).getText());
		// Only checks for zero or more, since the static balance can carry earlier payments.
		assertTrue(coins() >= 0);
		assertEquals(1, logs("StartAppAd", "slider shows"));
		assertEquals(View.GONE, bannerVisibility());
		// One "is now: true" line at startup, matching the stub's single onAdPlayableChanged(true)
		// once init has set an app id.
		assertEquals(1, logs("SecondListener", "is now: true"));
	}

	@Test
	public void bannerShowsAndHides() {
		view(1).performClick();
		assertEquals(View.VISIBLE, bannerVisibility());
		view(2).performClick();
		assertEquals(View.GONE, bannerVisibility());
	}

	@Test
	public void interstitialShowsOnEveryPress() {
		view(3).performClick();
		view(3).performClick();
		// The stub forgets each ad once it is shown, so two shows prove the ad is loaded again
		// before each press.
		assertEquals(2, logs("StartAppAd", "AUTOMATIC ad shows"));
	}

	@Test
	public void rewardedVideoShowsOnNextPressAndToastsWhenCompleted() {
		view(4).performClick();
		// The rewarded button only loads; the next showAd, here from the interstitial button,
		// shows it, and the stub completes the video at once, which raises the toast.
		view(3).performClick();
		assertEquals(1, logs("StartAppAd", "REWARDED_VIDEO ad shows"));
		assertEquals("Start video load complete.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void vungleAdPaysFreeCoins() {
		assertEquals(10, paidBy(5));
	}

	@Test
	public void vungleAdWithOptionsReachesSdk() {
		assertEquals(10, paidBy(6));
		assertEquals(1, logs("VunglePub", "placement StoreFront, incentivized false, sound true, orientation matchVideo"));
	}

	@Test
	public void incentivizedVungleAdPaysOnlyWhenWatched() {
		VunglePub.watchedMillis = 5000;
		// 5000 ms is short of the stub's 15000 ms video, so the view is not complete and pays 0;
		// 15000 completes it and pays 10. The field ends back at its default.
		assertEquals(0, paidBy(7));
		VunglePub.watchedMillis = 15000;
		assertEquals(10, paidBy(7));
		assertEquals(2, logs("VunglePub", "incentivized true"));
	}

	@Test
	public void destroyedActivityIsNotPaid() {
		controller.pause().stop().destroy();
		int before = coins();
		// Plays on the singleton directly, with no button, so only a listener still registered
		// could pay.
		VunglePub.getInstance().playAd();
		assertEquals(before, coins());
	}
}
