/*
 * Draws the status line of level, coins and lives in white anti-aliased text sized to 6% of the
 * screen height, starting 3% across with its baseline 12% down.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DrawString {
	Paint p = new Paint();

	public void drawlevelandmovetext(Canvas c) {
		p.setColor(Color.WHITE);
		p.setAntiAlias(true);
		p.setTextSize(ApplicationView.displayH * 0.06f);
		c.drawText("Level " + ApplicationView.levelno + "   Coins " + ApplicationView.totalCointCollected
				+ "   Lives " + AppActivity.life, ApplicationView.displayW * 0.03f, ApplicationView.displayH * 0.12f, p);
	}
}
