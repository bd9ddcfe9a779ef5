/*
 * Decodes every image once, scaled to the display size held in ApplicationView, into static fields
 * that pages and sprites read directly. loadBitmap reads displayW and displayH, so it must run
 * after they are set and before anything draws. at, draw and isPressed let each page place and
 * hit-test an image by the screen fractions where its centre sits.
 */
package com.ixmeno.princess.cyclingadventure;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

public class LoadImage {
	static Bitmap levelpage, player, path, coin, coinspt, diamond, pause, cloth;
	static Bitmap[] destructor = new Bitmap[4];
	static Bitmap play, options, settings, quit, back, soundOn, soundOff, yes, no, resume,
			menu, menuPressed, retry, retryPressed, titleFailed, titlePaused, titleQuit;
	static Resources res;

	public void loadBitmap(Context context) {
		res = context.getResources();
		float w = ApplicationView.displayW, h = ApplicationView.displayH;
		levelpage = scale(R.drawable.levelpage, w, h);
		// The rider is 0.15 of the height; a jump lifts it well over an obstacle of 0.1.
		player = MainPage.player = scale(R.drawable.player, 7 * h * 0.1f, h * 0.15f);
		path = scale(R.drawable.path, w * 0.2f, h * 0.28f);
		int[] obstacles = {R.drawable.destructor1, R.drawable.destructor2, R.drawable.destructor3, R.drawable.destructor4};
		for (int i = 0; i < obstacles.length; i++) {
			// Each obstacle is 0.4 by 0.1 of the height: 432 by 108 pixels on a screen 1080 high.
			destructor[i] = scale(obstacles[i], 4 * h * 0.1f, h * 0.1f);
		}
		coin = scale(R.drawable.coin, h * 0.06f, h * 0.06f);
		coinspt = scale(R.drawable.coinspt, 8 * h * 0.06f, h * 0.06f);
		diamond = scale(R.drawable.diamond, h * 0.06f, h * 0.06f);
		pause = scale(R.drawable.pause, h * 0.08f, h * 0.08f);
		cloth = scale(R.drawable.cloth, h * 0.15f, h * 0.15f);
		play = button(R.drawable.play);
		options = button(R.drawable.options);
		settings = button(R.drawable.settings);
		quit = button(R.drawable.quit);
		back = button(R.drawable.back);
		soundOn = button(R.drawable.sound_on);
		soundOff = button(R.drawable.sound_off);
		yes = button(R.drawable.yes);
		no = button(R.drawable.no);
		resume = button(R.drawable.resume);
		menu = button(R.drawable.menu);
		menuPressed = button(R.drawable.menu_pressed);
		retry = button(R.drawable.retry);
		retryPressed = button(R.drawable.retry_pressed);
		titleFailed = scale(R.drawable.title_failed, h * 0.56f, h * 0.128f);
		titlePaused = scale(R.drawable.title_paused, h * 0.56f, h * 0.128f);
		titleQuit = scale(R.drawable.title_quit, h * 0.56f, h * 0.128f);
	}

	private static Bitmap scale(int id, float width, float height) {
		// The casts truncate, so a size of 345.6 becomes 345; passing true asks for filtered
		// scaling.
		return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, id), (int) width, (int) height, true);
	}

	private static Bitmap button(int id) {
		// Every button, plain or pressed, gets this one size, so a hit test can use either image's
		// rectangle.
		return scale(id, ApplicationView.displayH * 0.32f, ApplicationView.displayH * 0.112f);
	}

	/** Where a page draws an image centred at the given fractions of the screen. */
	static Rect at(Bitmap b, float fx, float fy) {
		// Example on 1920 by 1080: a button is 345 by 120, so centred at 0.5, 0.5 it spans x 788
		// to 1133 and y 480 to 600. Halving with integers gives an odd width's spare pixel to the
		// right.
		int x = (int) (ApplicationView.displayW * fx) - b.getWidth() / 2;
		int y = (int) (ApplicationView.displayH * fy) - b.getHeight() / 2;
		return new Rect(x, y, x + b.getWidth(), y + b.getHeight());
	}

	static void draw(Canvas c, Bitmap b, float fx, float fy) {
		c.drawBitmap(b, null, at(b, fx, fy), null);
	}

	/** Buttons act when the finger is lifted on them. */
	static boolean isPressed(MotionEvent e, Bitmap b, float fx, float fy) {
		// Only ACTION_UP counts, so a finger put down on a button does nothing until it lifts
		// there.
		return e.getAction() == MotionEvent.ACTION_UP && at(b, fx, fy).contains((int) e.getX(), (int) e.getY());
	}
}
