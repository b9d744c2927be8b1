/*
 * Builds the screen in code: a balance text above seven buttons, each running one method of the
 * StartApp or Vungle ad wrapper. The coin total lives in a static field that only
 * callRewardFreeCoin changes, and that method also redraws the text. callRewardFreeCoin and
 * callShowToast are public so that code holding this activity, such as the wrappers it passes
 * itself to, can pay coins and show messages. Lifecycle callbacks are forwarded to the wrappers,
 * and onCreate must finish before any of them run.
 */
package com.jalmerio.social;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmerio.social.startapp.SocialStartApp;
import com.jalmerio.social.vungle.SocialVungle;

/** The launcher activity: starts both ad wrappers with a button for each ad, and shows the coin balance. */
public class MainSocialActivity extends Activity {

	// Static, so the balance outlives a recreated activity.
	private static int coins;

	private SocialStartApp socialStartApp;
	private SocialVungle socialVungle;
	private TextView balance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout screen = new LinearLayout(this);
		screen.setOrientation(LinearLayout.VERTICAL);
		balance = new TextView(this);
		screen.addView(balance);
		// Set before SocialStartApp, which lays its banner container over this content.
		setContentView(screen);
		// Adding zero only prints the balance, which is 0 on first launch or the carried total
		// after a recreation; it needs balance assigned above.
		callRewardFreeCoin(0);

		socialStartApp = new SocialStartApp(this, this);
		socialVungle = new SocialVungle(this);

		// Buttons follow the balance text, so they are children 1 to 7 in this order, which the
		// tests index by.
		addButton(screen, "Show banner", socialStartApp::callShowStartBanner);
		addButton(screen, "Hide banner", socialStartApp::callHideStartBanner);
		addButton(screen, "Interstitial", socialStartApp::callShowInterestitialStartApp);
		addButton(screen, "Rewarded video", socialStartApp::callShowRewardVideo);
		addButton(screen, "Vungle ad", socialVungle::PlayVungleAds);
		addButton(screen, "Vungle ad with options", socialVungle::PlayVungleAdsOption);
		addButton(screen, "Vungle incentivized ad", socialVungle::PlayAdIncentivize);
	}

	private void addButton(LinearLayout screen, String text, Runnable job) {
		Button button = new Button(this);
		button.setText(text);
		// The clicked view is ignored; the click just runs the bound wrapper method.
		button.setOnClickListener(view -> job.run());
		screen.addView(button);
	}

	public void callRewardFreeCoin(int coin) {
		// No bound or sign check: 0 plus a payment of 10 shows "Coins: 10", and the
		// seven-character "Coins: " prefix is what the tests strip.
		coins += coin;
		balance.setText("Coins: " + coins);
	}

	public void callShowToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Wrappers resume after the platform and pause before it, so they always run while the
		// activity is fully active.
		socialStartApp.startAppResume();
		socialVungle.vungleResume();
	}

	@Override
	protected void onPause() {
		socialStartApp.startAppPause();
		socialVungle.vunglePause();
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// Called before super, because super.onBackPressed finishes the activity.
		socialStartApp.startBackPressed();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Only the Vungle wrapper is torn down; the tests check that a Vungle ad played afterwards
		// pays nothing.
		socialVungle.vungleDestroy();
		super.onDestroy();
	}
}
