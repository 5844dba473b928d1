/*
 * Stand-in for com.txusballesteros.widgets.FitChart (the FitChart library is not served on Maven
 * Central). Own code written from the project's callers: a ring whose arc shows where the value
 * lies between the minimum and the maximum.
 */
package com.txusballesteros.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FitChart extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float minValue = 0;
    private float maxValue = 100;
    private float value;
    private float shownValue;
    private ValueAnimator animator;

    public FitChart(Context context) {
        this(context, null);
    }

    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(0xFFE0E0E0);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
        valuePaint.setColor(0xFF3F51B5);
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    /** With animate the arc grows from the value shown now to the new one. */
    public void setValue(float value, boolean animate) {
        this.value = value;
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            animator = ValueAnimator.ofFloat(shownValue, value);
            animator.addUpdateListener(a -> {
                shownValue = (Float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            shownValue = value;
            invalidate();
        }
    }

    private float fraction() {
        float range = maxValue - minValue;
        if (range <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(1, (shownValue - minValue) / range));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size * 0.1f;
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        bounds.set(left, top, left + size - stroke, top + size - stroke);
        backPaint.setStrokeWidth(stroke);
        valuePaint.setStrokeWidth(stroke);
        canvas.drawArc(bounds, 0, 360, false, backPaint);
        canvas.drawArc(bounds, -90, 360 * fraction(), false, valuePaint);
    }
}
