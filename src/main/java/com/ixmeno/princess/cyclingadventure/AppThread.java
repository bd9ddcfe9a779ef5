/*
 * Draw loop on its own thread: while running is true it locks the holder's canvas, has the view
 * draw a frame into it and posts it, skipping any frame with no canvas.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class AppThread extends Thread {
	static final long FRAME_MS = 33;
	SurfaceHolder holder;
	ApplicationView view;
	volatile boolean running;

	public AppThread() {
	}

	public AppThread(SurfaceHolder holder, ApplicationView view) {
		this.holder = holder;
		this.view = view;
		ApplicationView.mSurfaceHolder = holder;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		long next = System.currentTimeMillis();
		while (running) {
			Canvas c = holder.lockCanvas();
			if (c != null) {
				try {
					synchronized (holder) {
						view.onDraw(c);
					}
				} finally {
					holder.unlockCanvasAndPost(c);
				}
			}
			// Deadlines advance 33 ms from the start, so a slow frame gets a shorter sleep and a
			// late one sleeps 0.
			next += FRAME_MS;
			try {
				sleep(Math.max(0, next - System.currentTimeMillis()));
			} catch (InterruptedException e) {
			}
		}
	}
}
