/*
 * Draws the dashed progress arc clockwise from the top. setProgress turns a value into a sweep
 * angle using the stored min and max, and setSize lays out the bounds, which draw needs. Sweep
 * starts at 0, so nothing shows until the first setProgress.
 */
package com.ig.radioscout.Utils.CircularProgress.drawing;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

public class DashedProgressLayer implements  ProgressLayer {
    private int strokeWidth=48;
    private int width;
    private int height;
    private RectF bounds;
    private Paint paint;
    /**
     * 270° is the top of the oval, because Canvas angles run clockwise from 3 o'clock.
     */
    private float startAngle=270, sweepAngle=0F;
    private int color=Color.RED;
    private int dashOn=5;
    private int dashOff=8;
    private float min;
    private float max;
    private float inset;


     /**
      * strokeWidth is set on the paint only here, and it also fixes the inset used by every later
      * setSize call.
      */
     public DashedProgressLayer(int color, float min, float max,int strokeWidth) {
        this.color = color;
        this.min=min;
        this.max=max;
        this.strokeWidth=strokeWidth;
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
        paint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, dashOff));
    }

    private void createBounds() {
        bounds = new RectF();
        // The inset grows with stroke width: a stroke of 48 gives 81.6 px and a stroke of 30 gives
        // 51 px.
        inset=strokeWidth*1.7f;

        bounds.set(inset, inset, width - inset, height - inset);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint);

    }

    /**
     * A new min or max takes effect at the next setProgress; the current sweep is not recomputed.
     */
    @Override
    public void setMin(float min) {
        this.min=min;
    }

    @Override
    public void setMax(float max) {
        this.max=max;
    }

    @Override
    public void setProgress(float progress) {
        // Scales from min to max: progress 50 with min 0 and max 100 gives 179.9°. max must differ
        // from min; when equal the sweep becomes infinite or NaN.
        this.sweepAngle=(359.8f)*(progress-min)/(max-min);
    }

    @Override
    public void setSize(int h, int w) {
        this.width = w;
        this.height = h;

        createBounds();
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

}
