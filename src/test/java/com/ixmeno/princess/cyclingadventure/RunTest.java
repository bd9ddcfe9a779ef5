/*
 * Forces events in a run by reaching into the view's static lists and moving objects onto the
 * rider. It covers scrolling and speed-up, jump limits and landing, pickups, hits against saved
 * lives, and sound gated by the setting and the ringer mode.
 */
package com.ixmeno.princess.cyclingadventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RunTest extends GameTestBase {
	@Test
	public void runScrollsAndSpeedsUp() {
		startRun();
		Wall tile = ApplicationView.wallsTop.get(9);
		Destructor obstacle = ApplicationView.destructorList.get(2);
		int tileX = tile.x, obstacleX = obstacle.x;
		float backgroundX = view.background.x, speed = ApplicationView.speed;
		// Set to 499 so the speed rise the test expects comes within the next four frames.
		ApplicationView.distance = 499;
		frames(4);
		assertTrue(tile.x < tileX);
		assertTrue(obstacle.x < obstacleX);
		assertTrue(view.background.x < backgroundX);
		assertTrue(ApplicationView.speed > speed);
		assertEquals(ApplicationView.speed, view.background.speed, 0);
	}

	@Test
	public void tapJumpsTwiceAtMostAndTheRiderLands() {
		startRun();
		int ground = ApplicationView.player.y;
		// A touch 10% down lies in the top band that never jumps.
		touch(MotionEvent.ACTION_DOWN, ApplicationView.displayW * 0.5f, ApplicationView.displayH * 0.1f);
		frames(5);
		assertEquals("the top 15% does not jump", ground, ApplicationView.player.y);
		jump();
		frames(5);
		assertTrue(ApplicationView.player.y < ground);
		jump();
		// A third jump in the air is refused, leaving the counter at two.
		jump();
		assertEquals(2, ApplicationView.jumpCounter);
		// 300 frames are enough for the rider to land, after which the counter is back to 0.
		frames(300);
		assertEquals(ground, ApplicationView.player.y);
		assertEquals(0, ApplicationView.jumpCounter);
	}

	@Test
	public void coinCountsAfterItsPopupLeavesAndDiamondAddsASavedLife() {
		startRun();
		Player p = ApplicationView.player;
		ApplicationView.coinList.add(new Wall(p.x, p.y, 10, 10, 0, new Rect()));
		frames(1);
		// A pickup first adds a popup to scorelist; the coin counts only once that popup has gone,
		// within 60 frames.
		assertEquals(1, ApplicationView.scorelist.size());
		assertEquals(0, ApplicationView.totalCointCollected);
		frames(60);
		assertEquals(0, ApplicationView.scorelist.size());
		assertEquals(1, ApplicationView.totalCointCollected);
		ApplicationView.coinList.add(new Wall(p.x, p.y, 10, 10, 1, new Rect()));
		frames(1);
		// Index 1 raises the three starting lives to four and saves them at once.
		assertEquals(4, AppActivity.life);
		assertEquals(4, activity.getSharedPreferences("state", Context.MODE_PRIVATE).getInt("life", 0));
	}

	@Test
	public void everyTouchInOneFrameCounts() {
		startRun();
		Player p = ApplicationView.player;
		int w = p.playerRect.width(), step = (int) ApplicationView.speed;
		Destructor d = ApplicationView.destructorList.get(0);
		// Offsets are counted in scroll steps, so after the frame moves them the obstacle still
		// overlaps the rider's first quarter and the coin its last.
		d.x = p.x + w / 4 - d.width + (int) (ApplicationView.speed * 1.5f);
		ApplicationView.coinList.add(new Wall(p.x + w * 3 / 4 + step, p.y, 10, 10, 0, new Rect()));
		frames(1);
		// The hit and the coin in one frame are both taken: one life lost, one popup.
		assertEquals(2, AppActivity.life);
		assertEquals("the coin beside the hit", 1, ApplicationView.scorelist.size());
		ApplicationView.coinList.add(new Wall(p.x + step, p.y, 10, 10, 0, new Rect()));
		// The far coin takes the slot that remove(i) skips, so the last coin is checked after a pickup.
		ApplicationView.coinList.add(new Wall((int) ApplicationView.displayW, p.y, 10, 10, 0, new Rect()));
		ApplicationView.coinList.add(new Wall(p.x + w * 3 / 4 + step, p.y, 10, 10, 0, new Rect()));
		frames(1);
		assertEquals("both coins on the rider", 3, ApplicationView.scorelist.size());
	}

	@Test
	public void hitCostsOneSavedLifeAndFailsWithNoneLeft() {
		startRun();
		// Effects may already be listed, so the count is taken as a baseline.
		int effects = ApplicationView.lockcracklist.size();
		hitObstacle();
		frames(3);
		assertEquals(2, AppActivity.life);
		assertEquals(2, activity.getSharedPreferences("state", Context.MODE_PRIVATE).getInt("life", 0));
		assertEquals(effects + 1, ApplicationView.lockcracklist.size());
		assertFalse(ApplicationView.isLevelFailed);
		AppActivity.life = 0;
		hitObstacle();
		assertTrue(ApplicationView.isLevelFailed);
		// Failing also stops updating, freezing the run behind the overlay.
		assertFalse(ApplicationView.isUpdate);
	}

	@Test
	public void jumpSoundPlaysOnlyWithSoundOn() {
		startRun();
		jump();
		// Robolectric's SoundPool shadow records each resource played.
		assertTrue(shadowOf(Audio.pool).wasResourcePlayed(R.raw.jump));
		shadowOf(Audio.pool).clearPlayed();
		ApplicationView.isSoundOn = false;
		// 300 frames let the rider land, so the next jump is allowed again.
		frames(300);
		jump();
		assertFalse(shadowOf(Audio.pool).wasResourcePlayed(R.raw.jump));

		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		// Each new activity sets isSoundOn from the ringer mode, so the earlier mute does not
		// carry over.
		Robolectric.buildActivity(AppActivity.class).setup();
		assertTrue(ApplicationView.isSoundOn);
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		Robolectric.buildActivity(AppActivity.class).setup();
		assertFalse("vibrate starts muted", ApplicationView.isSoundOn);
	}
}
