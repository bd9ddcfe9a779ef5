/*
 * Pause overlay: dims the frame under the paused title and the Resume and Menu buttons. A finger
 * lifted on Resume clears the pause and turns updating and touch back on; lifted on Menu, it calls
 * the view's cleanUp.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class BackButtonPress {
	public void drawbutton(Canvas c) {
		c.drawColor(0x99000000);
		LoadImage.draw(c, LoadImage.titlePaused, 0.5f, 0.25f);
		LoadImage.draw(c, LoadImage.resume, 0.5f, 0.5f);
		LoadImage.draw(c, LoadImage.menu, 0.5f, 0.7f);
	}

	public void backtouch(MotionEvent e) {
		if (LoadImage.isPressed(e, LoadImage.resume, 0.5f, 0.5f)) {
			ApplicationView.isBackButtonPress = false;
			ApplicationView.isUpdate = true;
			ApplicationView.isTouchEnable = true;
		} else if (LoadImage.isPressed(e, LoadImage.menu, 0.5f, 0.7f)) {
			AppActivity.view.cleanUp();
		}
	}
}
