/*
 * Track piece with a position, size, index and caller-supplied rectangle; the image-less
 * constructor leaves image null, and the tests build their coins with it.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Wall extends GameObject {
	int width, height, index;
	Rect wallRect;

	public Wall(Bitmap image, int x, int y, int width, int height, int index, Rect wallRect) {
		this(x, y, width, height, index, wallRect);
		this.image = image;
	}

	public Wall(int x, int y, int width, int height, int index, Rect wallRect) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.index = index;
		this.wallRect = wallRect;
	}
}
