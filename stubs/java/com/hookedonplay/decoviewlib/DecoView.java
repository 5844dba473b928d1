/*
 * Stand-in for com.hookedonplay.decoviewlib.DecoView (the DecoView charting library is not served
 * on Maven Central). Own code written from the project's callers: arc series drawn as rings, and
 * events run on the main Handler - onEventStart after the event's delay, the series shown or
 * animated to its target over the duration, onEventEnd after delay + duration.
 */
package com.hookedonplay.decoviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {

    private final List<SeriesItem> series = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds a series drawn over the earlier ones and returns its index for DecoEvent.setIndex. */
    public int addSeries(SeriesItem item) {
        series.add(item);
        invalidate();
        return series.size() - 1;
    }

    /** Removes every series; events still pending run without a series to act on. */
    public void deleteAll() {
        series.clear();
        invalidate();
    }

    public void addEvent(final DecoEvent event) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.getListener() != null) {
                    event.getListener().onEventStart(event);
                }
                execute(event);
            }
        }, event.getDelay());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SeriesItem item = target(event);
                if (event.getEventType() == DecoEvent.EventType.EVENT_MOVE && item != null) {
                    item.setPosition(event.getEndPosition());
                    invalidate();
                }
                if (event.getListener() != null) {
                    event.getListener().onEventEnd(event);
                }
            }
        }, event.getDelay() + event.getDuration());
    }

    private SeriesItem target(DecoEvent event) {
        int index = event.getIndex();
        return index >= 0 && index < series.size() ? series.get(index) : null;
    }

    private void execute(DecoEvent event) {
        switch (event.getEventType()) {
            case EVENT_SHOW:
            case EVENT_HIDE:
                boolean show = event.getEventType() == DecoEvent.EventType.EVENT_SHOW;
                if (event.getIndex() < 0) {
                    for (SeriesItem item : series) {
                        item.setVisible(show);
                    }
                } else if (target(event) != null) {
                    target(event).setVisible(show);
                }
                invalidate();
                break;
            case EVENT_MOVE:
                final SeriesItem item = target(event);
                if (item == null) {
                    return;
                }
                item.setVisible(true);
                ValueAnimator animator = ValueAnimator.ofFloat(item.getPosition(), event.getEndPosition());
                animator.setDuration(event.getDuration());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        item.setPosition((Float) animation.getAnimatedValue());
                        invalidate();
                    }
                });
                animator.start();
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float stroke = size * 0.08f;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        bounds.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStrokeWidth(stroke);
        for (SeriesItem item : series) {
            if (!item.isVisible()) {
                continue;
            }
            paint.setColor(item.getColor());
            canvas.drawArc(bounds, -90, 360 * item.getFraction(), false, paint);
        }
    }
}
