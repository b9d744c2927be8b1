// Stand-in for the StartApp ad SDK: shows no ad; it logs what a device would show.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.video.VideoListener;

public class StartAppAd {

	public enum AdMode {
		AUTOMATIC, REWARDED_VIDEO
	}

	private AdMode loaded;
	private VideoListener videoListener;

	public StartAppAd(Context context) { }

	public static void showSlider(Activity activity) {
		Log.i("StartAppAd", "slider shows");
	}

	public void loadAd() {
		loadAd(AdMode.AUTOMATIC);
	}

	public void loadAd(AdMode adMode) {
		loaded = adMode;
	}

	public void setVideoListener(VideoListener videoListener) {
		this.videoListener = videoListener;
	}

	public boolean showAd() {
		AdMode shown = loaded;
		loaded = null;
		if (shown == null)
			return false;
		Log.i("StartAppAd", shown + " ad shows");
		// Completion is reported at once here; the StartApp SDK reports it only after the video
		// plays.
		if (shown == AdMode.REWARDED_VIDEO && videoListener != null)
			videoListener.onVideoCompleted();
		return true;
	}

	public void onResume() { }

	public void onPause() { }

	public void onBackPressed() { }
}
