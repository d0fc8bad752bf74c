package com.ig.radioscout.Utils.CircularProgress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import com.ig.radioscout.R;
import com.ig.radioscout.Utils.CircularProgress.drawing.ArcLayer;
import com.ig.radioscout.Utils.CircularProgress.drawing.DashedArcLayer;
import com.ig.radioscout.Utils.CircularProgress.drawing.DashedProgressLayer;
import com.ig.radioscout.Utils.CircularProgress.drawing.IconLayer;
import com.ig.radioscout.Utils.CircularProgress.drawing.InnerLayer;
import com.ig.radioscout.Utils.CircularProgress.drawing.ProgressLayer;
import com.ig.radioscout.Utils.CircularProgress.drawing.SolidArcLayer;

/**
 * Layout that draws a solid outer arc, a dashed inner ring and a dashed progress arc behind its
 * children, and animates the progress arc from its last shown value to each new value within min
 * and max.
 */
public class DashedCircularProgress extends RelativeLayout {

    private float min;

    private float currentValue;

    /**
     * max defines the maximum value of the progressbar.
     */
    private float max = 100.0F;

    private ProgressLayer progressLayer;
    private ArcLayer externalLayer;
    private InnerLayer innerLayer;
    private IconLayer iconLayer;
    private Bitmap icon;

    private int duration = 1000;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private ValueAnimator animator;
    private float value;

    private OnValueChangeListener valueChangeListener;

    private int externalColor=Color.WHITE;
    private int internalBaseColor=Color.YELLOW;
    private int progressColor=Color.WHITE;

    private int extraHeight=10;
    private int strokeWidth=48;

    public interface OnValueChangeListener {
        void onValueChanged(float value);
    }

    /**
     * Only the XML constructors exist, so this view is meant to be inflated from a layout.
     */
    public DashedCircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DashedCircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Centers every child and caps its size at half of this view's width and height.
        int count = this.getChildCount();
        int width = this.getWidth() / 2;
        int height = this.getHeight() / 2;
        for(int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // clp and lp are the same object, so the caps below are written into the params
            // already set and apply on the next layout pass. The params are set again (which asks
            // for that pass) only while the centring rule is new or a cap is written, so a pass that
            // changes nothing asks for no other.
            ViewGroup.LayoutParams clp = child.getLayoutParams();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)child.getLayoutParams();
            boolean centred = lp.getRule(RelativeLayout.CENTER_IN_PARENT) != 0;
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            if (!centred || cw > width || ch > height) {
                child.setLayoutParams(lp);
            }
            if(cw > width) {
                clp.width = width;
            }
            if(ch > height) {
                clp.height=height;
            }
        }
    }

    /**
     * Order matters: the attributes must be read before the layers are built, because the layers
     * take their colors, max and stroke width in their constructors.
     */
    private void init(Context context, AttributeSet attrs) {
        // ViewGroups skip onDraw by default; without this the rings would never be drawn.
        setWillNotDraw(false);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DashedCircularProgress);
        readAttributes(array);
        array.recycle();
        createLayers();
        initAnimator();
    }

    /**
     * An attribute that is not set in the layout keeps the field's current value.
     */
    private void readAttributes(TypedArray attributes) {
        externalColor = attributes.getColor(R.styleable.DashedCircularProgress_external_color, externalColor);
        internalBaseColor = attributes.getColor(R.styleable.DashedCircularProgress_base_color, internalBaseColor);
        progressColor = attributes.getColor(R.styleable.DashedCircularProgress_progress_color, progressColor);
        max = attributes.getFloat(R.styleable.DashedCircularProgress_max, max);
        duration = attributes.getInt(R.styleable.DashedCircularProgress_duration, duration);
        strokeWidth= attributes.getInt(R.styleable.DashedCircularProgress_progress_stroke_width, strokeWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layers build their bounds here and must get a size before their first draw. Height is
        // passed first, matching the layers' (h, w) parameter order.
        progressLayer.setSize(h, w);
        externalLayer.setSize(h, w);
        innerLayer.setSize(h, w);
        iconLayer.setSize(h, w);
        // Replays the stored target value, so a value set before the first layout is animated once
        // the view has a size.
        animateToValue();
    }

    //Create layers for drawing the progress bar
    private void createLayers() {
        // min is still 0 here unless set earlier; later setMin and setMax calls are forwarded to
        // this layer.
        progressLayer = new DashedProgressLayer(progressColor, min, max,strokeWidth);
        externalLayer = new SolidArcLayer(externalColor);
        innerLayer = new DashedArcLayer(internalBaseColor);
        // icon is null at this point; setIcon replaces it later.
        iconLayer = new IconLayer(icon);
    }

    private void initAnimator() {
        animator = new ValueAnimator();
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ProgressUpdateListener());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        externalLayer.draw(canvas);
        innerLayer.draw(canvas);
        progressLayer.draw(canvas);
        iconLayer.draw(canvas);

        invalidate();
    }

    public void setValue(final float value) {
        this.value = value;
        if (value <= max && value >= min) {
            animateToValue();
        }
    }

    /**
     * Starts from the last animated frame. A new value set mid-animation therefore continues from
     * where the arc currently is, and the duration is read again on each start.
     */
    private void animateToValue() {
        if (animator != null) {
            animator.setFloatValues(currentValue, value);
            animator.setDuration(duration);
            animator.start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec+extraHeight);
    }

    /**
     * Set an interface to receive callbacks when the progressbar animates
     *
     * @param listener - The object which implements the listener
     */
    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    /**
     * Set the animation interpolator
     *
     * @param interpolator a {@link Interpolator}
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if (animator != null) {
            animator.setInterpolator(interpolator);
        }
    }

    /**
     * Get the minimum value
     *
     * @return the set minimum value
     */
    public float getMin() {
        return min;
    }

    /**
     * Set the minimum value.
     *
     * @param min a float number
     */
    public void setMin(float min) {
        this.min = min;
        progressLayer.setMin(min);
    }

    /**
     * Get the maximum value
     *
     * @return the set maximum value
     */
    public float getMax() {
        return max;
    }

    /**
     * Set the max value.
     *
     * @param max a float number
     */
    public void setMax(float max) {
        this.max = max;
        progressLayer.setMax(max);
    }

    /**
     * Set the icon of the icon layer.
     *
     * @param resId a drawable resource ID
     */
    public void setIcon(int resId) {
        if (iconLayer != null) {
            iconLayer.setIcon(BitmapFactory.decodeResource(getContext()
                    .getResources(), resId));
        }
    }

    /**
     * Set the value to the start value.
     *
     */
    public void resetValue() {
        currentValue = min;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressLayer.setColor(progressColor);
    }

    public int getInternalBaseColor() {
        return internalBaseColor;
    }

    public void setInternalBaseColor(int internalBaseColor) {
        this.internalBaseColor = internalBaseColor;
        this.innerLayer.setColor(internalBaseColor);
    }

    public int getExternalColor() {
        return externalColor;
    }

    public void setExternalColor(int externalColor) {
        this.externalColor = externalColor;
        this.externalLayer.setColor(externalColor);
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Takes effect on the next animation, not on one already running.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    private class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            // Each frame is reported before currentValue is updated, so a listener that calls
            // setValue here animates from the previous frame.
            final Float value = (Float) animator.getAnimatedValue();
            progressLayer.setProgress(value);
            if (valueChangeListener != null) {
                valueChangeListener.onValueChanged(value);
            }
            currentValue = value;

        }

    }

}
