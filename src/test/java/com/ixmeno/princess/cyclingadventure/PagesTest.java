/*
 * Taps each overlay page's buttons where LoadImage places them and checks the static page flags:
 * home, level failed, pause, options with settings, and the quit prompt. The Retry check also
 * compares screen pixels to see its pressed image.
 */
package com.ixmeno.princess.cyclingadventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.MotionEvent;

import org.junit.Test;

public class PagesTest extends GameTestBase {
	@Test
	public void homePageStartsARunOrOpensOptions() {
		frames(1);
		tap(LoadImage.options, 0.5f, 0.65f);
		assertTrue(ApplicationView.isOptionPage);
		tap(LoadImage.back, 0.5f, 0.7f);
		assertFalse(ApplicationView.isOptionPage);
		tap(LoadImage.play, 0.5f, 0.45f);
		assertFalse(ApplicationView.ishomepage);
		assertTrue(ApplicationView.isPlayingMode);
		// Play sits mid-screen where taps jump during a run, so the tap that starts the run must
		// not also count as one.
		assertEquals("the Play tap does not jump", 0, ApplicationView.jumpCounter);
	}

	@Test
	public void failedLevelRetriesOrGoesHome() {
		startRun();
		// With no saved lives left, the next hit fails the level.
		AppActivity.life = 0;
		hitObstacle();
		assertTrue(ApplicationView.isLevelFailed);
		Rect retry = LoadImage.at(LoadImage.retry, 0.35f, 0.6f);
		frames(1);
		// Sampled two pixels inside Retry's top edge, before and after the press, to see the
		// pressed image replace the plain one.
		int plain = screen.getPixel(retry.centerX(), retry.top + 2);
		touch(MotionEvent.ACTION_DOWN, retry.centerX(), retry.centerY());
		assertTrue(ApplicationView.isRetryBtnPressed);
		frames(1);
		assertNotEquals("Retry shows its pressed colour", plain, screen.getPixel(retry.centerX(), retry.top + 2));
		touch(MotionEvent.ACTION_UP, retry.centerX(), retry.centerY());
		assertFalse(ApplicationView.isRetryBtnPressed);
		frames(1);
		assertFalse(ApplicationView.isLevelFailed);
		// Retry puts the rider back at its start, a quarter of the width across.
		assertEquals((int) (ApplicationView.displayW * 0.25f), ApplicationView.player.x);

		frames(60);
		hitObstacle();
		assertTrue(ApplicationView.isLevelFailed);
		tap(LoadImage.menu, 0.65f, 0.6f);
		assertTrue(ApplicationView.ishomepage);
		assertFalse(ApplicationView.isPlayingMode);
	}

	@Test
	public void pauseFreezesTheRunUntilResumeAndMenuGoesHome() {
		startRun();
		// Centre of the pause icon, given its right edge at 97% of the width and its top at 8% of
		// the height.
		float pauseX = ApplicationView.displayW * 0.97f - LoadImage.pause.getWidth() / 2f;
		float pauseY = ApplicationView.displayH * 0.08f + LoadImage.pause.getHeight() / 2f;
		// No frame comes between down and up: the pause takes effect within touch handling.
		touch(MotionEvent.ACTION_DOWN, pauseX, pauseY);
		touch(MotionEvent.ACTION_UP, pauseX, pauseY);
		assertTrue(ApplicationView.isBackButtonPress);
		float x = view.background.x;
		frames(5);
		assertEquals(x, view.background.x, 0);
		tap(LoadImage.resume, 0.5f, 0.5f);
		assertTrue(ApplicationView.isUpdate);
		assertTrue(ApplicationView.isTouchEnable);
		// tap draws a frame after Resume, so the background has moved by now.
		assertTrue(view.background.x < x);

		// The back key during play pauses the run like the on-screen button.
		activity.onBackPressed();
		assertTrue(ApplicationView.isBackButtonPress);
		assertFalse(ApplicationView.isUpdate);
		tap(LoadImage.menu, 0.5f, 0.7f);
		assertTrue(ApplicationView.ishomepage);
		assertTrue("the home page animates again", ApplicationView.isUpdate);
	}

	@Test
	public void optionsOpensSettingsWhereSoundToggles() {
		frames(1);
		tap(LoadImage.options, 0.5f, 0.65f);
		tap(LoadImage.settings, 0.5f, 0.3f);
		assertTrue(ApplicationView.isSettingPage);
		// Compared with the starting value, which depends on the ringer mode at start-up.
		boolean sound = ApplicationView.isSoundOn;
		tap(LoadImage.soundOn, 0.5f, 0.4f);
		assertEquals(!sound, ApplicationView.isSoundOn);
		tap(LoadImage.soundOn, 0.5f, 0.4f);
		assertEquals(sound, ApplicationView.isSoundOn);
		tap(LoadImage.back, 0.5f, 0.7f);
		assertFalse(ApplicationView.isSettingPage);
		assertTrue(ApplicationView.isOptionPage);
		tap(LoadImage.quit, 0.5f, 0.5f);
		assertFalse(ApplicationView.isOptionPage);
		assertTrue(ApplicationView.isexitpage);
	}

	@Test
	public void quitPageClosesOnNoAndFinishesOnYes() {
		frames(1);
		// On the home page, the back key opens the quit prompt.
		activity.onBackPressed();
		assertTrue(ApplicationView.isexitpage);
		tap(LoadImage.no, 0.65f, 0.6f);
		assertFalse(ApplicationView.isexitpage);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		tap(LoadImage.yes, 0.35f, 0.6f);
		assertTrue(activity.isFinishing());
	}
}
