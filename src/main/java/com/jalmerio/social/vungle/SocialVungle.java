package com.jalmerio.social.vungle;

import android.app.Activity;
import android.util.Log;

import com.jalmerio.social.MainSocialActivity;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.Orientation;
import com.vungle.publisher.VunglePub;

/**
 * Wraps the VunglePub singleton. The activity must forward pause and resume, and call
 * vungleDestroy to unregister both listeners.
 */
public class SocialVungle {

	/**
	 * Static and shared by all instances. It is set after any ad ends and never reset here.
	 */
	public static boolean isVideoEnded = false;
	
	private Activity activity;
	private boolean videoCompleted;
	final VunglePub vunglePub = VunglePub.getInstance();
	
	// Default Event Listener
	private final EventListener vungleDefaultListener =  new EventListener(){
	    @Override
	    public void onAdEnd(final boolean wasCallToActionClicked) {
	    	// Rewards the user with the coin amount from the vungle_free_coin string resource
	    	activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
	    			// onAdEnd fires whether or not the video was completed, so the reward is paid
	    			// only after a completed view.
	    			isVideoEnded = true;
	    			
	    			// vungle_free_coin must hold an integer string, or parseInt throws on the UI
	    			// thread. If the resource is missing, getIdentifier returns 0 and getString
	    			// throws.
	    			if (videoCompleted)
	    				((MainSocialActivity) activity).callRewardFreeCoin(Integer.parseInt(activity.getString(activity.getResources().getIdentifier("vungle_free_coin", "string", activity.getPackageName()))));      			
                }
            });
	        
	    }

	    @Override
	    public void onAdStart() {
	    	videoCompleted = false;
	    }

	    @Override
	    public void onAdUnavailable(String reason) {
	    }

	    @Override
	    public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
	    	videoCompleted = isCompletedView;
	    }

		@Override
		public void onAdPlayableChanged(boolean isAdPlayable) {
			Log.d("DefaultListener", "This is a default eventlistener.");
		}
	};
	
	private final EventListener vungleSecondListener = new EventListener(){
	    @Override
	    public void onAdEnd(final boolean wasCallToActionClicked) {}

	    @Override
	    public void onAdStart() { }

	    @Override
	    public void onAdUnavailable(String reason) { }

	    @Override
	    public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) { }

		@Override
		public void onAdPlayableChanged(boolean isAdPlayable) {
			Log.d("SecondListener", String.format("This is a second event listener! Ad playability has changed, and is now: %s", isAdPlayable));
		}
	};
	
	public SocialVungle(Activity mainSocialActivity) {
		// Kept for the UI-thread callback and resource lookups in the default listener.
		activity = mainSocialActivity;
		
		// App id is read from the vungle_id string resource
		vunglePub.init(mainSocialActivity, mainSocialActivity.getString(mainSocialActivity.getResources().getIdentifier("vungle_id", "string", mainSocialActivity.getPackageName())));
		
		// Setting multiple event listeners using an array of EventListeners
		vunglePub.setEventListeners(vungleDefaultListener, vungleSecondListener);
	}
	
	/*
	 * Plays an ad with the default config.
	 */
	
	public void PlayVungleAds() {
		vunglePub.playAd();
	}

	// Plays an ad with a custom AdConfig (video orientation, sound on, back button enabled, "StoreFront" placement)
	@SuppressWarnings("deprecation")
	public void PlayVungleAdsOption() {
		AdConfig overrideConfig = new AdConfig();
				
		overrideConfig.setOrientation(Orientation.matchVideo);
		overrideConfig.setSoundEnabled(true);
		overrideConfig.setBackButtonImmediatelyEnabled(true);
		overrideConfig.setPlacement("StoreFront");
		
		vunglePub.playAd(overrideConfig);
	}
	
	// Plays an incentivized ad with a custom cancel dialog
	public void PlayAdIncentivize() {
		AdConfig overrideConfig = new AdConfig();
		
		// The dialog texts below are shown when the user tries to close the incentivized ad early.
		overrideConfig.setIncentivized(true);
		overrideConfig.setIncentivizedCancelDialogTitle("Careful!");
		overrideConfig.setIncentivizedCancelDialogBodyText("If the video isn't completed you won't get your reward! Are you sure you want to close early?");
		overrideConfig.setIncentivizedCancelDialogCloseButtonText("Close");
		overrideConfig.setIncentivizedCancelDialogKeepWatchingButtonText("Keep Watching");
		 
		vunglePub.playAd(overrideConfig);
	}
	
	
	public void vunglePause() {
		vunglePub.onPause();
	}
	
	public void vungleResume() {
		vunglePub.onResume();
	}
	
	public void vungleDestroy() {
		// Removes the same final listener instances registered in the constructor.
		vunglePub.removeEventListeners(vungleDefaultListener, vungleSecondListener);
	}
	
}
