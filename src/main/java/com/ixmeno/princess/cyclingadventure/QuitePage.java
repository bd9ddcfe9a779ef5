/*
 * Quit prompt: a finger lifted on Yes finishes the activity held in ApplicationView.ctx, which is
 * cast to Activity; lifted on No, it clears the exit flag.
 */
package com.ixmeno.princess.cyclingadventure;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.MotionEvent;

public class QuitePage {
	public void drawexitbutton(Canvas c) {
		c.drawColor(0x99000000);
		LoadImage.draw(c, LoadImage.titleQuit, 0.5f, 0.3f);
		LoadImage.draw(c, LoadImage.yes, 0.35f, 0.6f);
		LoadImage.draw(c, LoadImage.no, 0.65f, 0.6f);
	}

	public void exitTouch(MotionEvent e) {
		if (LoadImage.isPressed(e, LoadImage.yes, 0.35f, 0.6f)) {
			((Activity) ApplicationView.ctx).finish();
		} else if (LoadImage.isPressed(e, LoadImage.no, 0.65f, 0.6f)) {
			ApplicationView.isexitpage = false;
		}
	}
}
