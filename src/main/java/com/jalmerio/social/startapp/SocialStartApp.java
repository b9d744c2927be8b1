/*
 * Shows StartApp ads over an activity. The constructor builds a hidden banner pinned to the bottom
 * of the screen, creates and preloads an interstitial, and shows a slider. Callers then show or
 * hide the banner, show the interstitial, and request a rewarded video, whose completion shows a
 * toast on the UI thread. The activity's resume, pause and back-press events are passed on to the
 * single StartAppAd instance.
 */
package com.jalmerio.social.startapp;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.jalmerio.social.MainSocialActivity;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.video.VideoListener;

public class SocialStartApp {

	private Activity mainSocialActivity;
	private Context context;

	// Container for the banner, added on top of the activity content
	private RelativeLayout layout;

	private Banner startAppBanner;
	private StartAppAd startAppAd;

	public SocialStartApp(Activity mainSocialActivity, Context context) {

		this.mainSocialActivity = mainSocialActivity;
		this.context = context;
		layout = new RelativeLayout(context);

		// The layout must exist before the banner is added, and startAppAd must be set up here
		// before any public method uses it.
		initStartAppBanner();
		initInterestitialStartApp();
		callShowSlider();
	}

	private void initStartAppBanner() {

		startAppBanner = new Banner(context);

		RelativeLayout.LayoutParams paramsBanner = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		LayoutParams paramMain = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		paramsBanner.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		layout.addView(startAppBanner, paramsBanner);

		// The full-window overlay sits above the existing content, so the bottom rule pins the
		// banner to the screen's bottom edge.
		mainSocialActivity.addContentView(layout, paramMain);

		layout.setVisibility(View.GONE);
	}

	private void initInterestitialStartApp() {
		startAppAd = new StartAppAd(context);
		startAppAd.loadAd();
	}

	private void callShowSlider() {
		StartAppAd.showSlider(mainSocialActivity);
	}

	public void callShowRewardVideo() {
		startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);

		startAppAd.setVideoListener(new VideoListener() {
			public void onVideoCompleted() {
				// The callback may arrive off the UI thread, and the cast requires the activity to
				// be a MainSocialActivity.
				mainSocialActivity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						((MainSocialActivity) mainSocialActivity).callShowToast("Start video load complete.");
					}
				});

			}
		});
	}

	public void callShowInterestitialStartApp() {
		startAppAd.showAd();
		// Loading again straight after showing keeps an ad ready for the next call.
		startAppAd.loadAd(); // load Ad In Background
	}

	/** Banner */

	public void callShowStartBanner() {
		layout.setVisibility(View.VISIBLE);
	}

	public void callHideStartBanner() {
		layout.setVisibility(View.GONE);
	}

	/** Activity lifecycle */

	public void startAppResume() {
		startAppAd.onResume();
	}

	public void startAppPause() {
		startAppAd.onPause();
	}

	public void startBackPressed() {
		startAppAd.onBackPressed();
	}

}
