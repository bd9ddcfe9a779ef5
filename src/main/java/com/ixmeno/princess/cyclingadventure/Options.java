/*
 * Options overlay with Settings, Quit and Back. Settings opens the settings page on top and leaves
 * the options flag set, so closing settings returns here. Quit replaces this page with the quit
 * prompt, and Back just closes it.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class Options {
	public void drawOptionPage(Canvas c) {
		c.drawColor(0x99000000);
		LoadImage.draw(c, LoadImage.settings, 0.5f, 0.3f);
		LoadImage.draw(c, LoadImage.quit, 0.5f, 0.5f);
		LoadImage.draw(c, LoadImage.back, 0.5f, 0.7f);
	}

	public void optionTouch(MotionEvent e) {
		if (LoadImage.isPressed(e, LoadImage.settings, 0.5f, 0.3f)) {
			ApplicationView.isSettingPage = true;
		} else if (LoadImage.isPressed(e, LoadImage.quit, 0.5f, 0.5f)) {
			ApplicationView.isOptionPage = false;
			ApplicationView.isexitpage = true;
		} else if (LoadImage.isPressed(e, LoadImage.back, 0.5f, 0.7f)) {
			ApplicationView.isOptionPage = false;
		}
	}
}
