/*
 * Drives one session by hand, with no assertions. It starts the surface, draws 30 home frames
 * straight into an off-screen bitmap and taps Play. It then draws 300 frames of the run with a
 * touch held across two of them.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game as a device would, with Robolectric as the device: AppActivity, the surface
 * callbacks that start AppThread, and the screen, played here by a Bitmap that frames are drawn
 * into. Writes the home page and a frame of the run to target/. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void play() throws IOException {
		Robolectric.buildActivity(AppActivity.class).setup();
		ApplicationView view = AppActivity.view;
		// Robolectric's fake holder keeps the callbacks the view registered, so calling them
		// stands in for the system creating the surface.
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		Bitmap screen = Bitmap.createBitmap((int) ApplicationView.displayW, (int) ApplicationView.displayH, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		for (int i = 0; i < 30; i++) {
			view.onDraw(canvas);
		}
		save(screen, "home.png");
		tap(view, 0.5f, 0.45f);
		for (int i = 0; i < 300; i++) {
			// Down before frame 105 and up after 106, at mid-screen, below the top band where
			// touches do not jump.
			if (i == 105) {
				view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, ApplicationView.displayW / 2, ApplicationView.displayH / 2, 0));
			}
			view.onDraw(canvas);
			if (i == 106) {
				view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, ApplicationView.displayW / 2, ApplicationView.displayH / 2, 0));
			}
			if (i == 130) {
				save(screen, "run.png");
			}
		}
		// Destroying the surface ends the session, as GameTestBase does after each test.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
		}
		System.out.println("Home page and run written to target/home.png and target/run.png; coins "
				+ ApplicationView.totalCointCollected + ", lives " + AppActivity.life);
	}

	private static void tap(ApplicationView view, float fx, float fy) {
		// A press at one point, down then up, since pages act only on ACTION_UP inside a button.
		float x = ApplicationView.displayW * fx, y = ApplicationView.displayH * fy;
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static void save(Bitmap screen, String name) throws IOException {
		// The path is relative to the working directory, and FileOutputStream fails if target does
		// not exist there.
		try (FileOutputStream out = new FileOutputStream("target/" + name)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
