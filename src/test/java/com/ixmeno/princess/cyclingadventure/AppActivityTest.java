/*
 * Checks start-up: the first frame draws the home page while the draw thread runs, lives and the
 * unlocked level outlast a restart through preferences, and nextLevel raises the level and the
 * unlock. Level numbers wrap back to 1 both on nextLevel and on a reset.
 */
package com.ixmeno.princess.cyclingadventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppActivityTest extends GameTestBase {
	@Test
	public void startDrawsTheHomePage() {
		assertTrue(ApplicationView.ishomepage);
		assertTrue(view.thread.isAlive());
		frames(1);
		assertEquals(LoadImage.levelpage.getPixel(1, 1), screen.getPixel(1, 1));
		// The Play button's centre column, two pixels inside its top edge, must show the button's
		// own pixel.
		assertEquals(LoadImage.play.getPixel(LoadImage.play.getWidth() / 2, 2),
				screen.getPixel((int) (ApplicationView.displayW * 0.5f), LoadImage.at(LoadImage.play, 0.5f, 0.45f).top + 2));
	}

	@Test
	public void lifeAndLevelSurviveARestart() {
		AppActivity.life = 5;
		AppActivity.gameLevel = 4;
		activity.saveState();
		// Zeroed so the asserts can pass only if the new activity's getState reloads the saved
		// values.
		AppActivity.life = AppActivity.gameLevel = 0;
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(5, AppActivity.life);
		assertEquals(4, AppActivity.gameLevel);
	}

	@Test
	public void nextLevelUnlocksAndWrapsAtFifteen() {
		ApplicationView.levelno = 1;
		AppActivity.gameLevel = 1;
		view.nextLevel();
		assertEquals(2, ApplicationView.levelno);
		assertEquals(2, AppActivity.gameLevel);
		view.nextLevel();
		ApplicationView.levelno = 1;
		view.nextLevel();
		assertEquals("a level already unlocked stays", 3, AppActivity.gameLevel);
		ApplicationView.levelno = 14;
		view.nextLevel();
		assertEquals(1, ApplicationView.levelno);
		ApplicationView.levelno = 15;
		startRun();
		assertEquals("a reset wraps too", 1, ApplicationView.levelno);
	}
}
