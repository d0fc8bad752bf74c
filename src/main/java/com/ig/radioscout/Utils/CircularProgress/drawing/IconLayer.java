/*
 * Draws an optional bitmap along the top of the view, shifted sideways by an offset that setSize
 * derives from the view width.
 */
package com.ig.radioscout.Utils.CircularProgress.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class IconLayer implements  Layer {

    private Bitmap icon;
    private int height;
    private int width;
    private int offsetY;
    private int offsetX;
    public IconLayer(Bitmap icon) {
        this.icon = icon;

    }

    @Override
    public void draw(Canvas canvas) {
        // No icon until setIcon gives one; drawBitmap would throw on null.
        if (icon != null) {
            canvas.drawBitmap(icon, offsetX , 0, new Paint());
        }
    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setSize(int h, int w) {
        this.width = w;
        this.height = h;
       // This centres a bitmap 64 px wide: a width of 200 gives an offset of 68.
       offsetX= (w-64)/2;
        offsetY=(h-64)/2;

    }
    /**
     * Replaces the bitmap used by the next draw; null stops it being drawn.
     */
    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }
}
