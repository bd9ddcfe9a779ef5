/*
 * Plays the game's sound effects by index into SOUNDS from one shared SoundPool of up to four
 * streams. initSounds must run first, since it stores the context and builds the pool, and
 * loadAudio must come after it. Calling initSounds again releases the old pool.
 */
package com.ixmeno.princess.cyclingadventure;

import android.content.Context;
import android.media.SoundPool;

public class Audio {
	// Indexed as ApplicationView plays them: 0 jump, 1 coin, 2 level failed, 4 hit, 5 diamond,
	// 6 item; 3 is unused.
	static final int[] SOUNDS = {R.raw.jump, R.raw.coin, R.raw.failed, 0, R.raw.hit, R.raw.diamond, R.raw.item};
	static Audio instance;
	static SoundPool pool;
	static Context ctx;
	static int[] soundIds = new int[SOUNDS.length];
	static int[] streamIds = new int[SOUNDS.length];

	public static Audio getInstance() {
		if (instance == null) {
			instance = new Audio();
		}
		return instance;
	}

	public static void initSounds(Context context) {
		ctx = context;
		if (pool != null) {
			pool.release();
		}
		pool = new SoundPool.Builder().setMaxStreams(4).build();
	}

	public static void loadAudio() {
		for (int i = 0; i < SOUNDS.length; i++) {
			// Slot 3 has no resource, so it keeps sound id 0.
			if (SOUNDS[i] != 0) {
				soundIds[i] = pool.load(ctx, SOUNDS[i], 1);
			}
		}
	}

	public static void playAudio(int index) {
		streamIds[index] = pool.play(soundIds[index], 1, 1, 1, 0, 1);
	}

	public static void stopAudio(int index) {
		pool.stop(streamIds[index]);
	}
}
