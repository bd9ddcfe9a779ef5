package com.ixmeno.princess.cyclingadventure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts AppActivity as Android does and plays the screen's part: frames and touches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTestBase {
	AppActivity activity;
	ApplicationView view;
	Bitmap screen;

	@Before
	public void startActivity() {
		// The pages' flags are static and outlive an activity; a user starting the app has none open.
		ApplicationView.isexitpage = ApplicationView.isOptionPage = ApplicationView.isSettingPage = false;
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		view = AppActivity.view;
		// Robolectric creates no surface, so this call starts the draw loop by hand.
		view.surfaceCreated(view.getHolder());
		screen = Bitmap.createBitmap((int) ApplicationView.displayW, (int) ApplicationView.displayH, Bitmap.Config.ARGB_8888);
	}

	@After
	public void stopLoop() {
		// Stops AppThread after each test so loops do not pile up across tests.
		view.surfaceDestroyed(view.getHolder());
	}

	void frames(int count) {
		// Every call draws into the same bitmap, so screen holds the latest frame.
		Canvas c = new Canvas(screen);
		for (int i = 0; i < count; i++) {
			view.onDraw(c);
		}
	}

	void touch(int action, float x, float y) {
		// Down time, event time and meta state are all 0; only action and position matter here.
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** A finger down and up on the button that a page draws at the given place, then a frame. */
	void tap(Bitmap button, float fx, float fy) {
		// The centre of the drawn rectangle hits the button whatever its size.
		Rect r = LoadImage.at(button, fx, fy);
		touch(MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
		touch(MotionEvent.ACTION_UP, r.centerX(), r.centerY());
		frames(1);
	}

	/** Plays from the home page until the rider stands on the ground. */
	void startRun() {
		frames(1);
		tap(LoadImage.play, 0.5f, 0.45f);
		frames(60);
	}

	/** A tap in the play area, held for a frame so the jump is taken. */
	void jump() {
		touch(MotionEvent.ACTION_DOWN, ApplicationView.displayW * 0.5f, ApplicationView.displayH * 0.5f);
		frames(1);
		touch(MotionEvent.ACTION_UP, ApplicationView.displayW * 0.5f, ApplicationView.displayH * 0.5f);
	}

	/** Moves the nearest obstacle onto the rider. */
	void hitObstacle() {
		// The first obstacle not yet hit is moved onto the rider. Two frames let the hit register.
		for (Destructor d : ApplicationView.destructorList) {
			if (!d.isCollide) {
				// Only x is moved; the rider is expected to be on the ground at the obstacle's
				// height.
				d.x = ApplicationView.player.x;
				break;
			}
		}
		frames(2);
	}
}
