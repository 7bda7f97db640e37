// Stand-in for contrarywind Android-PickerView (WheelView): a vertical wheel of text items. Dragging scrolls it
// row by row, a tap above or below the middle row moves there; the middle row is the current item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws up to seven rows of a string list around a middle row between two divider lines, moves the
 * current item as a drag or tap shifts rows, and reports a changed item to the listener when the
 * finger lifts.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private String label;
    private boolean centerLabel = true;
    private boolean cyclic;
    private int current;
    private float offset;
    private float downY, lastY;
    private boolean dragged;
    private int downItem;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setTextSize(18);
    }

    /** Shows each item's toString(). */
    public void setItems(List<?> list) {
        // The library's WheelView takes its items through setAdapter with a WheelAdapter; this
        // list setter exists only in this stub.
        items.clear();
        for (Object o : list) items.add(String.valueOf(o));
        setCurrentItem(current);
        requestLayout();
    }

    public int getItemsCount() {
        return items.size();
    }

    /** An index outside the items is moved to the nearest end. */
    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label is drawn once beside the middle row; false: after every item. */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px * 0.9f);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, Math.min(multiplier, 4f));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setTypeface(Typeface font) {
        centerPaint.setTypeface(font);
        outPaint.setTypeface(font);
        requestLayout();
    }

    private float itemHeight() {
        return centerPaint.getFontSpacing() * lineSpacingMultiplier;
    }

    private String text(int index) {
        String text = items.get(index);
        return label == null || centerLabel ? text : text + label;
    }

    private float widestText() {
        float widest = 0;
        for (int i = 0; i < items.size(); i++) widest = Math.max(widest, centerPaint.measureText(text(i)));
        return widest;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float labelWidth = label != null && centerLabel ? centerPaint.measureText(label) * 2 : 0;
        int width = (int) (widestText() + labelWidth + centerPaint.getTextSize()) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The index step rows away from the current item, or -1 past an end of a wheel that is not cyclic. */
    private int indexAt(int step) {
        int n = items.size();
        if (n == 0) return -1;
        int index = current + step;
        if (cyclic) return ((index % n) + n) % n;
        return index >= 0 && index < n ? index : -1;
    }

    /**
     * Rows are drawn flat here, while the library's wheel draws them curved as on a rolling drum.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = dividerType == DividerType.WRAP ? widestText() / 2 + centerPaint.getTextSize() / 2 : cx;
        canvas.drawLine(cx - half, cy - h / 2, cx + half, cy - h / 2, dividerPaint);
        canvas.drawLine(cx - half, cy + h / 2, cx + half, cy + h / 2, dividerPaint);
        int rows = VISIBLE_ROWS / 2 + 1;
        for (int step = -rows; step <= rows; step++) {
            int index = indexAt(step);
            if (index < 0) continue;
            float y = cy + step * h + offset;
            Paint paint = Math.abs(y - cy) < h / 2 ? centerPaint : outPaint;
            canvas.drawText(text(index), cx, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        if (label != null && centerLabel && !items.isEmpty()) {
            float x = cx + centerPaint.measureText(items.get(current)) / 2 + centerPaint.getTextSize() / 4;
            centerPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, x, cy - (centerPaint.descent() + centerPaint.ascent()) / 2, centerPaint);
            centerPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    private void scrollRows(float dy) {
        float h = itemHeight();
        offset += dy;
        while (offset > h / 2 && indexAt(-1) >= 0) {
            current = indexAt(-1);
            offset -= h;
        }
        while (offset < -h / 2 && indexAt(1) >= 0) {
            current = indexAt(1);
            offset += h;
        }
        if ((offset > 0 && indexAt(-1) < 0) || (offset < 0 && indexAt(1) < 0)) offset = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = y;
                dragged = false;
                downItem = current;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && Math.abs(y - downY) > touchSlop) dragged = true;
                if (dragged) scrollRows(y - lastY);
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragged && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    int rows = Math.round((y - getHeight() / 2f) / itemHeight());
                    int index = indexAt(rows);
                    if (index >= 0) current = index;
                    else current = rows < 0 ? 0 : items.size() - 1;
                    performClick();
                }
                // Unlike the library, which keeps scrolling by inertia after a fast swipe and
                // eases into place, this stub drops the partial row at once when the finger lifts.
                offset = 0;
                invalidate();
                if (current != downItem && listener != null) listener.onItemSelected(current);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
