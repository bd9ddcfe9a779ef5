/*
 * Level-failed overlay: dims the frame under the title and the Retry and Menu buttons, swapping in
 * a button's pressed image while a finger rests on it. Touch down only sets the pressed flags.
 * Touch up clears both flags, then Retry asks the view to reset the level and Menu calls its
 * cleanUp.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Canvas;

public class LevelFailed {
	public void onlevelFailed(Canvas c) {
		c.drawColor(0x99000000);
		LoadImage.draw(c, LoadImage.titleFailed, 0.5f, 0.25f);
		LoadImage.draw(c, ApplicationView.isRetryBtnPressed ? LoadImage.retryPressed : LoadImage.retry, 0.35f, 0.6f);
		LoadImage.draw(c, ApplicationView.isMenuBtnPressed ? LoadImage.menuPressed : LoadImage.menu, 0.65f, 0.6f);
	}

	public void onTouchDown(int x, int y) {
		ApplicationView.isRetryBtnPressed = LoadImage.at(LoadImage.retry, 0.35f, 0.6f).contains(x, y);
		ApplicationView.isMenuBtnPressed = LoadImage.at(LoadImage.menu, 0.65f, 0.6f).contains(x, y);
	}

	public void onTouchUp(int x, int y) {
		ApplicationView.isRetryBtnPressed = false;
		ApplicationView.isMenuBtnPressed = false;
		if (LoadImage.at(LoadImage.retry, 0.35f, 0.6f).contains(x, y)) {
			ApplicationView.resetGameLevel = true;
		} else if (LoadImage.at(LoadImage.menu, 0.65f, 0.6f).contains(x, y)) {
			AppActivity.view.cleanUp();
		}
	}
}
