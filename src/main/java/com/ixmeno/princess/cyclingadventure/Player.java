package com.ixmeno.princess.cyclingadventure;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Player extends GameObject {
	Rect playerRect = new Rect();
	double ySpeed;
	int maxFallSpeed;

	public Player(Bitmap image, int scrollspeed, int speedAdjust) {
		this.image = image;
		// Falling never exceeds scroll speed plus the adjustment.
		maxFallSpeed = scrollspeed + speedAdjust;
		setRect();
	}

	public void update(boolean jump, double gravity, int jumpSpeed) {
		if (jump) {
			// A jump replaces the current vertical speed, so a second jump during a fall rises at
			// full speed.
			ySpeed = -jumpSpeed;
		}
		// For example, ySpeed 9, gravity 1.5 and a cap of 10 give 10.
		ySpeed = Math.min(ySpeed + gravity, maxFallSpeed);
		// The compound assignment truncates to int, so any fraction of a pixel is lost each frame.
		y += ySpeed;
		setRect();
	}

	private void setRect() {
		// The sheet holds totalframe frames side by side; the rider is one frame wide.
		playerRect.set(x, y, x + image.getWidth() / ApplicationView.totalframe, y + image.getHeight());
	}
}
