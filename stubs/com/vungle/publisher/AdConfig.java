// Stand-in for the Vungle ad SDK's ad options: keeps each value for VunglePub.
package com.vungle.publisher;

public class AdConfig {

	Orientation orientation;
	boolean soundEnabled, backButtonImmediatelyEnabled, incentivized;
	String placement, incentivizedCancelDialogTitle, incentivizedCancelDialogBodyText,
			incentivizedCancelDialogCloseButtonText, incentivizedCancelDialogKeepWatchingButtonText;

	public void setOrientation(Orientation orientation) { this.orientation = orientation; }

	public void setSoundEnabled(boolean soundEnabled) { this.soundEnabled = soundEnabled; }

	public void setBackButtonImmediatelyEnabled(boolean enabled) { backButtonImmediatelyEnabled = enabled; }

	public void setPlacement(String placement) { this.placement = placement; }

	public void setIncentivized(boolean incentivized) { this.incentivized = incentivized; }

	public void setIncentivizedCancelDialogTitle(String text) { incentivizedCancelDialogTitle = text; }

	public void setIncentivizedCancelDialogBodyText(String text) { incentivizedCancelDialogBodyText = text; }

	public void setIncentivizedCancelDialogCloseButtonText(String text) { incentivizedCancelDialogCloseButtonText = text; }

	public void setIncentivizedCancelDialogKeepWatchingButtonText(String text) { incentivizedCancelDialogKeepWatchingButtonText = text; }
}
