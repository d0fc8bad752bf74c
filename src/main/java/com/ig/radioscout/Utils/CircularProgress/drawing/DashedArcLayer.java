/*
 * Draws a dashed, nearly full ring inset from the view's edges. setSize builds the bounds, so it
 * must run before draw. The paint is built once in the constructor and only recoloured afterwards.
 */
package com.ig.radioscout.Utils.CircularProgress.drawing;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

public class DashedArcLayer implements InnerLayer {
    private int strokeWidth=48;
    private int width;
    private int height;
    private RectF bounds;
    private Paint paint;
    private float startAngle=270, sweepAngle=359.8F;
    private int color;
    private int dashOn=5;
    private int dashOff=8;

    public DashedArcLayer(int color) {
        this.color = color;
        initialize();
    }

    private void initialize() {

        createPaint();

    }

    private void createPaint() {

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // Dashes are 5 px long with 8 px gaps, and the pattern is shifted by 8 along the path.
        paint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, dashOff));
    }

    private void createBounds() {
        bounds = new RectF();
        // The fixed stroke of 48 gives an inset of 81.6 px, so a 400 px wide view draws between
        // 81.6 and 318.4. This ring lines up with the progress ring only when that ring also uses
        // a stroke of 48.
        float inset=strokeWidth*1.7f;

        bounds.set(inset, inset, width - inset, height - inset);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    @Override
    public void setSize(int h, int w) {
        this.width = w;
        this.height = h;

        createBounds();
    }
}
