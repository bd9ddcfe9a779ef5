package com.ixmeno.princess.cyclingadventure;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class ScrollImage {
	Bitmap image;
	float speed, x;
	int y;

	public ScrollImage(Bitmap image, float speed, int x, int y) {
		this.image = image;
		this.speed = speed;
		this.x = x;
		this.y = y;
	}

	public void rightToLeft(Canvas c) {
		// Two copies side by side; once the first has left the screen it wraps behind the second.
		c.drawBitmap(image, x, y, null);
		// The two copies cover the screen only if the image is at least as wide as the screen.
		c.drawBitmap(image, x + image.getWidth(), y, null);
		if (ApplicationView.isUpdate) {
			x -= speed;
			// Adding the width keeps the leftover offset: width 1000 and x −1003 give −3, with no
			// visible jump.
			if (x <= -image.getWidth()) {
				x += image.getWidth();
			}
		}
	}
}
