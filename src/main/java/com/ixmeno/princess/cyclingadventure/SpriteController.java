/*
 * Animates a horizontal sprite strip that is split into totalFrame equal-width frames: drawSprite
 * copies the current frame to (x_cor, y_cor), and update moves to the next frame every mod ticks
 * while ApplicationView.isUpdate is set.
 */
package com.ixmeno.princess.cyclingadventure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class SpriteController {
    int frameCounter=0;
    int delayCounter=0;
    int x_cor;
    int y_cor;
    Bitmap  image;
    int totalFrame;
    int delay;
    int mod;
    public SpriteController(int x_cor,int y_cor,Bitmap image,int totalFrame,int delay,int mod)
    {
        this.x_cor=x_cor;
        this.y_cor=y_cor;
        this.image=image;
        this.totalFrame=totalFrame;
        this.delay=delay;
        this.mod=mod;
    }
    public void drawSprite(Canvas c)
    {

        // With a 400px-wide strip and 4 frames, each frame is 100px wide, so frame 2 is read from
        // x 200 to 300.
        c.drawBitmap(image,new Rect(frameCounter*(image.getWidth()/totalFrame),0,(frameCounter*(image.getWidth()/totalFrame))+(image.getWidth()/totalFrame),image.getHeight()),new Rect(x_cor,y_cor,x_cor+(image.getWidth()/totalFrame),y_cor+image.getHeight()),null);
    }
    public void update()
    {
        if(ApplicationView.isUpdate) {
            delayCounter++;
            // mod must be nonzero, or the remainder throws.
            if (delayCounter % mod == 0) {
                frameCounter++;
            }
            // Wraps back to the first frame after the last one.
            if (frameCounter == totalFrame) {
                frameCounter = 0;
            }
        }
    }
}
