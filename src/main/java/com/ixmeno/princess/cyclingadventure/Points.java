/*
 * Coin popup: draws the coin image at its point and, while the view is updating, moves it left by
 * twice ApplicationView.speed each frame.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Canvas;

public class Points {
	int tempX, y;

	public Points(int x, int y, int type) {
		tempX = x;
		this.y = y;
	}

	public void display(Canvas c) {
		c.drawBitmap(LoadImage.coin, tempX, y, null);
		if (ApplicationView.isUpdate) {
			tempX -= 2 * ApplicationView.speed;
		}
	}
}
