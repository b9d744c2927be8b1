// Stand-in for the StartApp ad SDK's video listener.
package com.startapp.android.publish.video;

public interface VideoListener {

	void onVideoCompleted();
}
