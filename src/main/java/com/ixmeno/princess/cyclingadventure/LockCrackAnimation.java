/*
 * Shows an effect image at a fixed spot for the first 20 paintBox calls, then draws nothing; the
 * frame count never resets.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class LockCrackAnimation {
	static final int FRAMES = 20;
	Bitmap image;
	int x, y, frame;

	public LockCrackAnimation(Bitmap image, int x, int y) {
		this.image = image;
		this.x = x;
		this.y = y;
	}

	public void paintBox(Canvas c) {
		if (frame < FRAMES) {
			c.drawBitmap(image, x, y, null);
			frame++;
		}
	}
}
