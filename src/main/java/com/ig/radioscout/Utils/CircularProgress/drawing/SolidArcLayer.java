/*
 * Draws a thin solid outer ring with a gap at the top, inside bounds that setSize rebuilds from
 * the view size. draw needs setSize to have run first.
 */
package com.ig.radioscout.Utils.CircularProgress.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class SolidArcLayer implements  ArcLayer {

    private int strokeWidth = 4;
    private int width;
    private int height;
        private RectF bounds;
    private Paint paint;
    /**
     * The arc runs from 279° through 620°, which is 260°, leaving a 19° gap around the top at
     * 270°.
     */
    private int startAngle=279, sweepAngle=341;
    private int color;

    public SolidArcLayer( int color) {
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
    }

    private void createBounds() {
        bounds = new RectF();
        // The bounds are inset by the 4 px stroke. The stroke is centred on the path, so its outer
        // edge sits 2 px inside the view.
        bounds.set(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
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
