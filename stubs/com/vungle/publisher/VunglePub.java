// Stand-in for the Vungle ad SDK: plays no video; it logs the ad and calls the listeners at once.
package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {

	// How long the user watches before closing; 15 s is the whole video.
	public static int watchedMillis = 15000;

	private static final VunglePub instance = new VunglePub();

	private List<EventListener> listeners = new ArrayList<>();
	private String appId;

	public static VunglePub getInstance() {
		return instance;
	}

	/**
	 * The context is ignored here, whereas the Vungle SDK uses it to start itself; only appId is
	 * kept.
	 */
	public void init(Context context, String appId) {
		this.appId = appId;
	}

	public void setEventListeners(EventListener... eventListeners) {
		listeners = new ArrayList<>(Arrays.asList(eventListeners));
		for (EventListener listener : eventListeners)
			listener.onAdPlayableChanged(appId != null);
	}

	public void removeEventListeners(EventListener... eventListeners) {
		listeners.removeAll(Arrays.asList(eventListeners));
	}

	public void playAd() {
		playAd(new AdConfig());
	}

	public void playAd(AdConfig config) {
		Log.i("VunglePub", "ad of " + appId + ": placement " + config.placement + ", incentivized "
				+ config.incentivized + ", sound " + config.soundEnabled + ", orientation " + config.orientation);
		for (EventListener listener : new ArrayList<>(listeners)) {
			listener.onAdStart();
			listener.onVideoView(watchedMillis == 15000, watchedMillis, 15000);
			listener.onAdEnd(false);
		}
	}

	public void onPause() { }

	public void onResume() { }
}
