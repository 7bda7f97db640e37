/*
 * Draws a draggable vertical bar over translucent overlay rectangles and maps the bar's x position
 * to a progress fraction. A drag starts only when the press lands near the bar. On release the
 * listener gets the fraction, and setProgress moves the bar from outside except during a drag.
 * Overlays are stored by id in a SparseArray, each PointF holding start x and width, and every
 * change redraws.
 */
package m.mifan.mp4.clip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import m.mifan.mp4.clip.Utils;

/**
 * 滑动进度条
 * <p>
 * 1.支持拖拽滑动
 * 2.支持覆盖不可滑动区域
 */

public class VideoSeekBar extends View {

    private Paint mLinePaint, mLineStorkePaint,mOvlPaint;
    private int _LineColor, _LineStorkeColor;
    /**
     * Given in dp; init converts them to pixels once.
     */
    private int _LineWidth = 10, _LineStorkeWidth = 3;
    private boolean isMoveLine;//保存当前移动线
    private float mX;//记录线x位置
    private boolean isLineDragEnable;//是否可移动线
    private SparseArray<PointF> mPoints;//需要覆盖的区域，x:起始点,y:宽度
    private OnDragListener mOnDragListener;

    public VideoSeekBar(Context context) {
        super(context);
        init(context);
    }

    public VideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        _LineColor = Color.parseColor("#0963cc");
        _LineStorkeColor = Color.WHITE;
        _LineWidth = Utils.dp(this, _LineWidth);
        _LineStorkeWidth = Utils.dp(this, _LineStorkeWidth);
        mLinePaint = new Paint();
        mLineStorkePaint = new Paint();
        mOvlPaint = new Paint();
        //rect
        mOvlPaint.setColor(Color.parseColor("#500963cc"));
        //line
        mLinePaint.setColor(_LineColor);
        mLineStorkePaint.setColor(_LineStorkeColor);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        //line stork
        mLineStorkePaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke paint outlines the same rectangle the fill paint fills, giving the bar a
        // border.
        mLineStorkePaint.setStyle(Paint.Style.STROKE);
        mLineStorkePaint.setStrokeWidth(_LineStorkeWidth);
        setDragLineEnable(true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPoints != null && mPoints.size() > 0)
            for (int i = 0; i < mPoints.size(); i++) {
                PointF pointF = mPoints.valueAt(i);
                // Each overlay spans the full height from x to x plus width, with PointF.y used as
                // the width.
                canvas.drawRect(pointF.x, 0, pointF.x + pointF.y, getHeight(), mOvlPaint);
            }
        if (isLineDragEnable) {
            // The bar is inset vertically by the stroke width so its border stays inside the view.
            canvas.drawRect(mX, _LineStorkeWidth, mX + _LineWidth, getHeight() - _LineStorkeWidth, mLinePaint);
            canvas.drawRect(mX, _LineStorkeWidth, mX + _LineWidth, getHeight() - _LineStorkeWidth, mLineStorkePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The hit zone runs from one bar width left of mX to two widths right of it: with a 30
            // px bar at mX 100, presses from 70 to 160 start a drag.
            boolean isContainLine = event.getX() >= mX - _LineWidth && event.getX() <= mX + _LineWidth * 2;
            isMoveLine = isContainLine;
            // Reports a press with isUp false and progress 0, whether or not it hit the bar.
            if (mOnDragListener != null) mOnDragListener.onDrag(isContainLine, false, 0f);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && isMoveLine) {
            mX = event.getX();
            // Keeps the bar inside the view. The integer halving turns a 9 px stroke into 4 px on
            // each side.
            mX = Math.max(_LineStorkeWidth / 2, Math.min(mX, getWidth() - _LineWidth - _LineStorkeWidth / 2));
            invalidate();
        } else {
            // Any other action, including UP, CANCEL, or a MOVE that did not start on the bar,
            // ends the drag, so setProgress works again.
            isMoveLine = false;
        }
        // Every release reports progress, even with no drag. For example, a 1000 px view with a 30
        // px bar and 9 px stroke gives a maximum of 1000 − 30 − 4 = 966, and mX 483 gives 0.5.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mOnDragListener != null) {
                final float maxLineX = getWidth() - _LineWidth - _LineStorkeWidth / 2;
                float progress = mX / maxLineX;
                mOnDragListener.onDrag(false, true, progress);
            }
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    public void setDragLineEnable(boolean enable) {
        isLineDragEnable = enable;
        invalidate();
    }

    public void setProgress(float progress) {
        // Ignored during a drag so outside updates do not pull the bar away from the finger.
        if (isMoveLine) return;
        // Uses the same maximum as the release handler, so a progress value and the bar position
        // map back to each other.
        final float maxLineX = getWidth() - _LineWidth - _LineStorkeWidth / 2;
        mX = progress * maxLineX;
        invalidate();
    }

    public void addOvlRect(int id, PointF pointF) {
        if (mPoints == null)
            mPoints = new SparseArray<>();
        // An existing id is replaced. The PointF is kept as given, so later changes to it also
        // appear on the next redraw.
        mPoints.put(id, pointF);
        invalidate();
    }

    public void removeOvlRect(int id) {
        if (mPoints == null) return;
        mPoints.remove(id);
        invalidate();
    }

    public void updateOvlRect(int id, float x, float w) {
        if (mPoints == null) return;
        PointF pointF = mPoints.get(id);
        // An unknown id is ignored, and no rectangle is created.
        if (pointF == null) return;
        pointF.x = x;
        pointF.y = w;
        invalidate();
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        mOnDragListener = onDragListener;
    }

    public interface OnDragListener {
        void onDrag(boolean containLine, boolean isUp, float progress);
    }
}
