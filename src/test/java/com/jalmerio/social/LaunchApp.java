/*
 * A test with no assertions: it fails only if launching, drawing or writing the file throws.
 */
package com.jalmerio.social;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as a device would (create, start, resume) and saves its window as target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		View window = Robolectric.setupActivity(MainSocialActivity.class).getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; the NATIVE graphics mode above is what
		// makes drawing produce real pixels. PNG is lossless, so the quality 100 is ignored, and a
		// missing target folder makes the write throw.
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
