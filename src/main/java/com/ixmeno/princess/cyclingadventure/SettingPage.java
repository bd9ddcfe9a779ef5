/*
 * Settings overlay, darker than the others, with a sound toggle that shows the current setting and
 * a Back button that clears only the settings flag.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class SettingPage {
	public void settingpageDraw(Canvas c) {
		c.drawColor(0xCC000000);
		LoadImage.draw(c, ApplicationView.isSoundOn ? LoadImage.soundOn : LoadImage.soundOff, 0.5f, 0.4f);
		LoadImage.draw(c, LoadImage.back, 0.5f, 0.7f);
	}

	public void settingtouch(MotionEvent e) {
		// Both sound images are button-sized, so one hit test serves either state.
		if (LoadImage.isPressed(e, LoadImage.soundOn, 0.5f, 0.4f)) {
			ApplicationView.isSoundOn = !ApplicationView.isSoundOn;
		} else if (LoadImage.isPressed(e, LoadImage.back, 0.5f, 0.7f)) {
			ApplicationView.isSettingPage = false;
		}
	}
}
