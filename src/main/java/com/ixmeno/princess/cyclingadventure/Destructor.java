/*
 * Obstacle: GameObject's image and position plus a size, an index, a caller-supplied rectangle and
 * an isCollide flag that starts false.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Destructor extends GameObject {
	int width, height, index;
	boolean isCollide;
	Rect desRect;

	public Destructor(Bitmap image, int x, int y, int width, int height, int index, Rect desRect) {
		this.image = image;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.index = index;
		this.desRect = desRect;
	}
}
