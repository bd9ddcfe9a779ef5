/*
 * Shared base of Player, Wall and Destructor: a bitmap and an integer x, y position.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Bitmap;

public class GameObject {
	public int x, y;
	public Bitmap image;
}
