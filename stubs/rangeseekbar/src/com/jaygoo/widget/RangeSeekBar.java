// Stand-in for com.jaygoo RangeSeekBar: a track with two thumbs; dragging a thumb moves its end of the
// selected range (0 to 100, the thumbs never cross).
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a track, the span between two thumbs and the thumbs; a touch picks the nearer thumb, or
 * the one on that side, and drags it.
 */
public class RangeSeekBar extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint range = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float left = 0f, right = 100f;
    private int dragging = -1;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, attrs goes only to View, and the chosen range has no listener, getter or
     * setter.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        radius = 10 * dp;
        track.setColor(Color.LTGRAY);
        track.setStrokeWidth(4 * dp);
        range.setColor(0xFF1E88E5);
        range.setStrokeWidth(4 * dp);
        thumb.setColor(0xFF1565C0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float start() {
        return getPaddingLeft() + radius;
    }

    private float width() {
        return Math.max(1f, getWidth() - getPaddingRight() - radius - start());
    }

    private float xOf(float value) {
        return start() + width() * value / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(start(), y, start() + width(), y, track);
        canvas.drawLine(xOf(left), y, xOf(right), y, range);
        canvas.drawCircle(xOf(left), y, radius, thumb);
        canvas.drawCircle(xOf(right), y, radius, thumb);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = Math.max(0f, Math.min(100f, (event.getX() - start()) * 100f / width()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = value < left ? 0 : value > right ? 1 : value - left <= right - value ? 0 : 1;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) left = Math.min(value, right);
                else if (dragging == 1) right = Math.max(value, left);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = -1;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
