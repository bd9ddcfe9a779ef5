/*
 * Home page: draws the backdrop, an animated rider and the Play and Options buttons. Play switches
 * to playing mode and asks for a level reset; Options raises the options flag.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

public class MainPage {
	static Bitmap player;
	SpriteController rider;

	public void homepagedraw(Canvas c) {
		// Built once, on the first draw, from the player bitmap that loadBitmap stores here;
		// subtracting its height puts the rider's feet 72% down the screen.
		if (rider == null) {
			rider = new SpriteController((int) (ApplicationView.displayW * 0.15f),
					(int) (ApplicationView.displayH * 0.72f) - player.getHeight(), player, ApplicationView.totalframe, 1, 4);
		}
		c.drawBitmap(LoadImage.levelpage, 0, 0, null);
		rider.drawSprite(c);
		rider.update();
		LoadImage.draw(c, LoadImage.play, 0.5f, 0.45f);
		LoadImage.draw(c, LoadImage.options, 0.5f, 0.65f);
	}

	public void homeTouch(MotionEvent e) {
		if (LoadImage.isPressed(e, LoadImage.play, 0.5f, 0.45f)) {
			ApplicationView.ishomepage = false;
			ApplicationView.isPlayingMode = true;
			ApplicationView.resetGameLevel = true;
		} else if (LoadImage.isPressed(e, LoadImage.options, 0.5f, 0.65f)) {
			ApplicationView.isOptionPage = true;
		}
	}
}
