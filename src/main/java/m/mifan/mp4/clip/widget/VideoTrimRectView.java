/*
 * Draws a trim bar over a video timeline: a selected range between two handles, dimmed areas
 * outside it, a playhead bar and a progress thumb. It also turns touches into handle drags or
 * playhead seeks. Handle positions are stored as fractions of the view width in cursorLeftX and
 * cursorRightX. onDraw turns them into pixels and caches them in leftCursorPx and rightCursorPx,
 * which hit tests, setProgress and the seek callbacks then read. dispatchTouchEvent reports the
 * trim range in seconds on each event, then hands the event to a GestureDetector: onDown records
 * what was grabbed and onScroll moves it. Conversions from seconds to fractions divide by
 * mVideoDuration, so setVideoDuration should come before them.
 */
package m.mifan.mp4.clip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import m.mifan.mp4.clip.Utils;

public class VideoTrimRectView extends View implements GestureDetector.OnGestureListener {
    public  interface onTrimPositionListener {
        /**
         * Receives the trim range in seconds, each end capped at the video duration, plus which
         * handle the current or last gesture grabbed.
         */
        void onTrimPositionUpdated(float start, float end, boolean isLeftScrolling, boolean isRightScrolling, boolean isUserAction);
    }
    private GestureDetector gestureDetector;
    private boolean isCursorLeftTriggeredScroll;
    private boolean isCursorRightTriggeredScroll;
    /**
     * Receives the playhead time in whole seconds when a playhead drag starts (isStart true) and
     * when it ends (false).
     */
    private VideoTrimView.OnLineSeekListener mOnLineSeekListener;
    private float minTrimInSecond = 1;  //修剪的最小时间（秒）
    /**
     * A negative value turns the maximum-length clamp off, because every maximum check tests
     * maxTrimInSecond >= 0.
     */
    private int maxTrimInSecond = -1; //Max Trim time in seconds 修剪的最大时间（秒）
    /**
     * Recomputed as minTrimInSecond / mVideoDuration once a duration is known. For example, 15 s
     * of a 60 s video gives 0.25.
     */
    private float minBetweenCursorInPercent = minTrimInSecond / 1; //游标之间的最小距离百分比
    //Default cursor Xs as percent, can be changed if need
    private float cursorLeftX = 0;    //游标左移的百分比
    private float cursorRightX = 1;   //游标右移的百分比
    private float mVideoDuration;    //视频总时长
    private int leftCursorPx;      //CursorLeft的X坐标
    private int rightCursorPx;      //CursorRight的X坐标
    private int playheadPx;      //CursorMid的X坐标
    private float cursorMidX = 0;
    private int centenWidth = 5;
    private int centenPointRadius = 10;
    private int rectStorkWidth = 2;
    private int thumbHeight = 20;
    private Paint mRectPaint;
    private Paint mCentenLinePaint;
    private Paint mOvlPaint;
    private Paint mSeekBarPaint;
    private Paint mThumbPaint;
    /**
     * Chooses minTrimInSecond: 15 s in trim mode, 1 s otherwise.
     */
    private boolean trimEnable = false;
    /**
     * False while a handle is held, so setProgress returns early. ACTION_UP sets it back to true.
     */
    private boolean progressEnable = true;
    private boolean mIsCursorCentenTouch;
    public  float rectX = 0;//可滑动区域的左边的位置
    public  float rectWidth = 0;//可滑动区域右边的位置
    private VideoTrimRectView.onTrimPositionListener onTrimPositionListener;//修剪位置监听

    private float thumbSize = 5;//滑块的尺码
    private int thumbColor = Color.WHITE;//滑块的颜色
    private float cornerRadius = 5;//圆角半径
    private float maxLength = 100;// 最大值
    /**
     * A percentage written by updateProgress; onDraw scales it against maxLength, which is 100.
     */
    private float progress = 0; //进度值
    /**
     * The minimum cursor gap during drags, as a fraction of the width: two handle widths over the
     * view width. It is computed on the first scroll, once the width is known.
     */
    private float blockWidth = 0;


    private VideoTrimRectView.SeekChangeEvent mSeekChangeEvent;//进度变化监听类

    public VideoTrimRectView(Context context) {
        super(context);
        init();
    }

    public VideoTrimRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoTrimRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }



    public void setSeekChangeEvent(VideoTrimRectView.SeekChangeEvent mSeekChangeEvent) {
        this.mSeekChangeEvent = mSeekChangeEvent;
    }

    public interface SeekChangeEvent{
        void onStartSeek(float position);
        void onEndSeek(float position);
        void onEndSeekFinish();
        void onSeek();
    }

    /**
     * Runs from every constructor. It converts the dp sizes to pixels in place and builds the
     * paints. trimEnable is still false here, so minTrimInSecond starts at 1 until setTrimEnable
     * is called.
     */
    private void init() {
        minTrimInSecond = trimEnable ? 15 : 1;
        thumbSize = Utils.dp(this,thumbSize);
        cornerRadius = Utils.dp(this,cornerRadius);
        rectStorkWidth = Utils.dp(this,rectStorkWidth);
        centenWidth = Utils.dp(this,centenWidth);
        centenPointRadius = Utils.dp(this,centenPointRadius);
        thumbHeight = Utils.dp(this,thumbHeight);

        gestureDetector = new GestureDetector(getContext(), this);
        mRectPaint = new Paint();
        mCentenLinePaint = new Paint();
        mOvlPaint = new Paint();
        mSeekBarPaint = new Paint();
        mThumbPaint = new Paint();
        mThumbPaint.setStrokeWidth(Utils.dp(this,3));
        mThumbPaint.setStrokeCap(Paint.Cap.ROUND);
        mThumbPaint.setAntiAlias(true);

        mSeekBarPaint.setColor(Color.parseColor("#379AE5"));
        mOvlPaint.setColor(Color.parseColor("#70ffffff"));
        mCentenLinePaint.setColor(Color.parseColor("#379AE5"));
        mCentenLinePaint.setAntiAlias(true);
        mRectPaint.setColor(Color.parseColor("#379AE5"));
        mRectPaint.setStrokeWidth(rectStorkWidth);
        mRectPaint.setStyle(Paint.Style.STROKE);
    }



    public void setOnLineSeekListener(VideoTrimView.OnLineSeekListener mOnLineSeekListener) {
        this.mOnLineSeekListener = mOnLineSeekListener;
    }

    public void setTrimEnable(boolean trimEnable){
        this.trimEnable = trimEnable;
        minTrimInSecond = trimEnable ? 15 : 1;
        // With no duration yet, the gap fraction is left unchanged; setVideoDuration sets it
        // later.
        if (mVideoDuration > 0) minBetweenCursorInPercent = minTrimInSecond / mVideoDuration;
    }
    //绘制视图
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas == null) return;

        // Calculate the coordinates and size of the cursor rects:
        leftCursorPx =  Math.round(cursorLeftX * this.getWidth());
        // leftCursorPx and rightCursorPx are refreshed from the fractions on every draw. Hit
        // tests and setProgress read these cached pixels, so they trail a cursor move until the
        // next draw.
        rightCursorPx =  Math.round (cursorRightX * this.getWidth());
        // Calculate the coordinates and size of the timeline and rect:
        int y = 0;
        // The outline is inset by half its stroke so the stroke stays inside the view. Integer
        // division drops the half pixel for odd stroke widths.
        float rectY = y + rectStorkWidth / 2;                //矩形的坐标

        // Draw the cursor on fraction position:进度条（斜线）
        if (this.playheadPx > 0) {
            // playheadPx of 0 means no playhead is drawn.
            canvas.drawRect(playheadPx, y, playheadPx + centenWidth, this.getHeight() - y, mCentenLinePaint);
        }
        //绘制选中的区域长框
        canvas.drawRect(leftCursorPx + rectStorkWidth / 2, rectY, rightCursorPx - rectStorkWidth / 2, this.getHeight() - rectStorkWidth / 2 - y, mRectPaint);
        //绘制未选中的矩形
        canvas.drawRect(centenPointRadius, 0, leftCursorPx , this.getHeight(), mOvlPaint);
        canvas.drawRect(rightCursorPx, 0, this.getWidth() - centenPointRadius , this.getHeight(), mOvlPaint);


        // rectX is the left edge of the area between the handles and rectWidth its width. Width
        // 1000, handle 30, cursors 0 and 1 give 30 and 940.
        rectX = leftCursorPx + centenPointRadius;
        rectWidth = (rightCursorPx-centenPointRadius) - rectX;
        // Each handle is a solid bar one handle width wide, drawn inward from its cursor pixel.
        canvas.drawRect(leftCursorPx, 0, leftCursorPx + centenPointRadius, this.getHeight(), mSeekBarPaint);
        canvas.drawRect(rightCursorPx - centenPointRadius, 0, rightCursorPx , this.getHeight(), mSeekBarPaint);

        //绘制箭头
        Rect leftArrowRect = new Rect(leftCursorPx, 0, leftCursorPx + centenPointRadius, this.getHeight());
        // Each arrow box is centenWidth by thumbHeight, centered inside its handle.
        leftArrowRect = centerRect(leftArrowRect, centenWidth, thumbHeight);
        Rect rightArrowRect = new Rect(rightCursorPx - centenPointRadius, 0, rightCursorPx, this.getHeight());
        rightArrowRect = centerRect(rightArrowRect, centenWidth, thumbHeight);

        mThumbPaint.setColor(Color.BLACK);

        drawArrow(canvas, leftArrowRect,true);
        drawArrow(canvas, rightArrowRect,false);


        float mProgressLenth =  (rightCursorPx - centenPointRadius - (leftCursorPx + centenPointRadius)  - thumbSize);
        // progress runs 0..maxLength between the handles. thumbSize is subtracted so that at 100
        // the thumb ends flush with the right handle. E.g. leftCursorPx 0, rightCursorPx 1000,
        // handle 30, thumb 15 give a length of 925, and progress 50 puts the thumb at 492.5.
        float thumbLeft = leftCursorPx + centenPointRadius+ progress/maxLength * mProgressLenth;

        // 绘制矩形滑块
        mThumbPaint.setColor(thumbColor);
        canvas.drawRoundRect(thumbLeft, 0,
                thumbLeft + thumbSize, getHeight(),
                cornerRadius, cornerRadius, mThumbPaint);

    }


    /**
     * position and duration must share a unit. For example, 3000 of 12000 gives progress 25, which
     * onDraw then places between the handles.
     */
    public void  updateProgress(long position, long duration){

        progress = position * 100.0f / duration;
        System.out.println("=========progress:"+progress);
        invalidate();
    }

    /**
     * Returns a rectangle of the child size centered in originRect, using integer division. For
     * example, a 30 by 100 box at left 0 with a 5 by 20 child gives left 12 and top 40.
     */
    private Rect centerRect(Rect originRect, int childWidth, int childHeight) {
        int centenX = (originRect.width() - childWidth) / 2;
        int centenY = (originRect.height() - childHeight) / 2;
        int lt_x = originRect.left + centenX;
        int lt_y = originRect.top + centenY;
        return new Rect(lt_x, lt_y, lt_x + childWidth, lt_y + childHeight);
    }

    private void drawArrow(Canvas mCanvas, Rect mRect, boolean left) {
        int x = left ? mRect.left : mRect.right;
        // The two lines run from the top-middle and bottom-middle of mRect to the vertical middle
        // of its left edge (left arrow) or right edge (right arrow), forming a chevron.
        mCanvas.drawLine(mRect.left + mRect.width() / 2.0f, mRect.top, x, mRect.top + mRect.height() / 2.0f, mThumbPaint);
        mCanvas.drawLine(mRect.left + mRect.width() / 2.0f, mRect.bottom, x, mRect.top + mRect.height() / 2.0f, mThumbPaint);
    }




    //获取左游标的位置信息
    public float getCursorLeftX() {
        // Computed from the current fraction, so unlike leftCursorPx it reflects a move made
        // before the next draw.
        return cursorLeftX * this.getWidth();
    }

    public float getCursorRightX() {
        return cursorRightX * this.getWidth();
    }





    //更改视频播放进度：Change the progress(fraction) on the still frames:（这是改变时间轴）
    public void setProgress(float fraction) {
        if(!progressEnable) return;
        // The playhead is clamped between the cursors. Width 1000, leftCursorPx 100, rightCursorPx
        // 900, centenWidth 5, fraction 0.5 give min(895, max(100, 500) + 5) = 505. It is ignored
        // while a cursor is held.
        playheadPx =  Math.min(rightCursorPx - centenWidth, Math.max(leftCursorPx, (int) (fraction * this.getWidth())) + centenWidth);
        invalidate();
    }

    //设置视频时长（毫秒）
    public void setVideoDuration(long duration) {
        // The duration arrives in milliseconds and is stored in seconds. For example, 90500
        // becomes 90.5.
        mVideoDuration = duration / 1000.0f;
        if (maxTrimInSecond >= 0 && mVideoDuration > maxTrimInSecond) {
            // With a maximum set and a longer video, the selection is centered at the maximum
            // length. For example, 90 s with a 30 s maximum starts at 30 and ends at 60. The clamp
            // inside still uses the gap fraction from before the update below.
            this.setTrimRectPositionWithLen(Math.round((mVideoDuration - maxTrimInSecond) / 2), this.maxTrimInSecond);
        }
        minBetweenCursorInPercent = minTrimInSecond / mVideoDuration;
        float start = 0;
        if (onTrimPositionListener != null) {
            start = Math.min(mVideoDuration, cursorLeftX * mVideoDuration);
            float end = Math.min(mVideoDuration, cursorRightX * mVideoDuration);
            // Reports the range with isUserAction set to true.
            onTrimPositionListener.onTrimPositionUpdated(start, end, isCursorLeftTriggeredScroll, isCursorRightTriggeredScroll, true);
        }

    }

    /**
     * Both arguments are in seconds. The left cursor is clamped first, against the unclamped right
     * end, and then the right cursor is clamped against the new left. For example, with duration
     * 60, gap 0.25, start 50 and len 5: right is 0.917, left becomes min(0.833, 0.667) = 0.667,
     * and right stays 0.917. The left end moves back to keep 15 s.
     */
    public void setTrimRectPositionWithLen(float startTime, float len) {
        // calculate new range:
        cursorLeftX = startTime / mVideoDuration;
        cursorRightX = (startTime + len) / mVideoDuration;
        cursorLeftX =Math.max(Math.min(cursorLeftX, cursorRightX - minBetweenCursorInPercent), 0);
        if (maxTrimInSecond >= 0) {
            cursorLeftX = Math.max(cursorLeftX, cursorRightX - maxTrimInSecond / mVideoDuration );
        }
        cursorRightX = Math.min(Math.max(cursorRightX, cursorLeftX + minBetweenCursorInPercent), 1);
        if (maxTrimInSecond >= 0) {
            cursorRightX = Math.min(cursorRightX, cursorLeftX + maxTrimInSecond / mVideoDuration);
        }
        // The redraw also refreshes the cached cursor pixels.
        this.invalidate();
    }
    /**
     * length is added to startTime; it is a length, not an end point. The clamps match
     * setTrimRectPositionWithLen, but this returns pixel x values and leaves the cursors
     * unchanged.
     */
    public PointF getTrimRectPoint(float startTime, float length) {
        // calculate new range:
        float end = (startTime + length) / mVideoDuration;
        float start = Math.max(Math.min(startTime / mVideoDuration, end - minBetweenCursorInPercent), 0);
        if (maxTrimInSecond >= 0) {
            start = Math.max(start, end - maxTrimInSecond / mVideoDuration);
        }
        end =  Math.min(Math.max(end , start + minBetweenCursorInPercent), 1);
        if (maxTrimInSecond >= 0) {
            end = Math.min(end, start + maxTrimInSecond / mVideoDuration);
        }
        // The fractions become pixels at the current width, so before layout both values are 0.
        return new PointF(start * this.getWidth(), end * this.getWidth());

    }
    //手指触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any finger lift re-enables setProgress, and sends onEndSeekFinish if a handle was being
        // dragged. The grabbed-handle flags stay set until the next onDown.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            progressEnable = true;
            if(mSeekChangeEvent != null && (isCursorLeftTriggeredScroll || isCursorRightTriggeredScroll)){
                mSeekChangeEvent.onEndSeekFinish();
            }
        }

        if (mIsCursorCentenTouch && event.getAction() == MotionEvent.ACTION_UP) {
            mIsCursorCentenTouch = false;
            // Maps the playhead over the full view width, not the track between the handles. For
            // example, pixel 500 of 1000 in a 60 s video gives 30 s.
            float value = (float) playheadPx/getWidth();
            float seekTime = Math.min(mVideoDuration,value * mVideoDuration);
            if(this.mOnLineSeekListener != null){
                this.mOnLineSeekListener.onLineSeek(false,Math.round(seekTime));
            }
        }

        // This report runs before the gesture detector sees the event. On ACTION_DOWN the handle
        // flags therefore still describe the previous gesture.
        if (onTrimPositionListener != null) {
            float start = Math.min(mVideoDuration, cursorLeftX * mVideoDuration);
            float end = Math.min(mVideoDuration, cursorRightX * mVideoDuration);
            onTrimPositionListener.onTrimPositionUpdated(start, end, isCursorLeftTriggeredScroll, isCursorRightTriggeredScroll, event.getAction() != MotionEvent.ACTION_DOWN || event.getAction() != MotionEvent.ACTION_MOVE);
        }
        // When onDown grabbed a handle or the playhead, the detector returns true. Otherwise the
        // View default decides the result.
        return (gestureDetector.onTouchEvent(event) || super.dispatchTouchEvent(event));

    }

    public void setMaxTrimInSecond(int maxTrimInSecond) {
        // Stores the maximum without moving the cursors. It takes effect at the next
        // setVideoDuration, setTrimRectPositionWithLen or drag.
        this.maxTrimInSecond = maxTrimInSecond;
        if (mVideoDuration > 0) this.minBetweenCursorInPercent = minTrimInSecond / mVideoDuration;
    }

    public void setOnTrimPositionListener(onTrimPositionListener listener) {
        this.onTrimPositionListener = listener;
    }

    private boolean isCursorLeftTouch(float x) {
        // The hit zone is a fixed 50 px on each side of the cached cursor pixel and is not scaled
        // by density. When the handles are close, both can match, and onScroll then moves the left
        // one.
        return Math.abs(x - leftCursorPx) <= 50;
    }

    private boolean isCursorRightTouch(float x) {
        return Math.abs(x - rightCursorPx) <= 50;
    }

    private boolean isCursorCentenTouch(float x) {
        // The hit zone is the playhead bar plus 20 px on each side.
        return (x > (playheadPx - 20) && x < (playheadPx + centenWidth + 20));
    }


    @Override
    public boolean onDown(MotionEvent e) {
        // A touch can match a handle and the playhead at once. In that case both flags are set,
        // and onScroll moves the handle.
        this.isCursorLeftTriggeredScroll = isCursorLeftTouch(e.getX());
        isCursorRightTriggeredScroll = isCursorRightTouch(e.getX());
        mIsCursorCentenTouch = isCursorCentenTouch(e.getX());
        if(this.isCursorLeftTriggeredScroll || isCursorRightTriggeredScroll){
            progressEnable = false;
            // Grabbing a cursor hides the playhead (playheadPx 0 skips its draw) and blocks
            // setProgress until ACTION_UP.
            playheadPx = 0;
        }

        if (mIsCursorCentenTouch) {
            float value = (float) playheadPx/getWidth();
            float seekTime = Math.min(mVideoDuration,value * mVideoDuration);
            if(this.mOnLineSeekListener != null){
                mOnLineSeekListener.onLineSeek(true,Math.round(seekTime));
            }

        }
        if(mSeekChangeEvent != null && (isCursorLeftTriggeredScroll || isCursorRightTriggeredScroll)){
            mSeekChangeEvent.onSeek();
        }
        // False for a touch on none of the three targets.
        return this.isCursorLeftTriggeredScroll || isCursorRightTriggeredScroll || mIsCursorCentenTouch;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public  boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if(blockWidth == 0){
            blockWidth = (this.centenPointRadius * 1f /this.getWidth()) * 2 ;
        }
        if (isCursorLeftTriggeredScroll) {
            // distanceX is the old x minus the new x, so subtracting it follows the finger. For
            // example, a 50 px drag to the right on a 1000 px view gives -50 and adds 0.05.
            this.cursorLeftX =  Math.max(Math.min(this.cursorLeftX - distanceX / this.getWidth(), this.cursorRightX - blockWidth), 0);
            if (this.maxTrimInSecond >= 0) {
                // The maximum clamp pulls the left cursor toward the right one, so the range never
                // exceeds maxTrimInSecond.
                this.cursorLeftX = Math.max(this.cursorLeftX, this.cursorRightX - maxTrimInSecond / mVideoDuration);
            }
            if(mSeekChangeEvent != null){
                if(isCursorLeftTriggeredScroll){
                    // This maps the left cursor onto the track without both handles, e.g.
                    // leftCursorPx 188, width 1000, handle 30 gives 188/940 = 0.2. leftCursorPx is
                    // from the last draw, before this move.
                    float position=(leftCursorPx  * 1f )/(this.getWidth() - (centenPointRadius * 2.0f));
                    mSeekChangeEvent.onStartSeek(position);
                }else if(isCursorRightTriggeredScroll){
                    float position=((rightCursorPx - centenPointRadius * 2)  * 1f )/(this.getWidth() - (centenPointRadius * 2.0f));
                    mSeekChangeEvent.onEndSeek(position);
                }
            }
            invalidate();
            return true;

        } else if (isCursorRightTriggeredScroll) {
            // The right cursor stays at least blockWidth past the left one and stops at the right
            // edge.
            cursorRightX = Math.min(Math.max(cursorRightX - distanceX / getWidth(), cursorLeftX + blockWidth),1);
            if (maxTrimInSecond >= 0) {
                cursorRightX = Math.min(cursorRightX, cursorLeftX + maxTrimInSecond / mVideoDuration);
            }

            if(mSeekChangeEvent != null){
                if(isCursorLeftTriggeredScroll){
                    float position=(leftCursorPx  * 1f )/(this.getWidth() - (centenPointRadius * 2.0f));
                    mSeekChangeEvent.onStartSeek(position);
                }else if(isCursorRightTriggeredScroll){
                    // The right cursor is shifted back by two handle widths, so at the far right
                    // (rightCursorPx = width) the value is exactly 1.
                    float position=((rightCursorPx - centenPointRadius * 2)  * 1f )/(this.getWidth() - (centenPointRadius * 2.0f));
                    mSeekChangeEvent.onEndSeek(position);
                }
            }
            invalidate();
            return true;
        } else if(mIsCursorCentenTouch){
            cursorMidX -= distanceX / this.getWidth();
            // The playhead follows the finger's absolute x, clamped between the cursors the same
            // way as in setProgress.
            playheadPx =  Math.min(rightCursorPx - centenWidth, Math.max(leftCursorPx, (int) e2.getX()) + centenWidth);
            invalidate();
            return true;
        }
        // Scrolls that grabbed nothing are not consumed.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
