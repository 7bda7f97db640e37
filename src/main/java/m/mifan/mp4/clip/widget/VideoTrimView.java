/*
 * Stacks a video frame strip, a seek bar, the trim overlay and a centered loading spinner in one
 * FrameLayout, and forwards most calls to the overlay or the seek bar. init builds the children
 * and addChildren adds them in that order, so later children draw on top. In trim style, onLayout
 * shrinks the frame strip to leave space at the bottom. The spinner hides once the frame strip
 * reports that its frames are loaded.
 */
package m.mifan.mp4.clip.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import m.mifan.mp4.clip.Utils;

public class VideoTrimView extends FrameLayout {
    private VideoTrimRectView mVideoTrimRectView;//剪辑视频布局
    private OnLineSeekListener mOnLineSeekListener;// 指引线进度监听器
    private VideoTrimRectView.onTrimPositionListener onTrimPositionListener;//修剪位置监听
    public static final int  STYLE_NORMAL = 0;//普通模式
    public static final int STYLE_TRIM = 1;//修剪模式
    private VideoSeekBar mVideoSeekBar;
    private android.widget.ProgressBar mLoading;//加载等待
    private VideoFrameView videoFrameView;
    /**
     * Set by setStyle; onLayout reads it to decide whether to shrink the frame strip.
     */
    private boolean trimEnable = false;
    public interface  OnLineSeekListener{
        void onLineSeek(boolean isStart,int value);
    }

    public VideoTrimView(Context context) {
        super(context);
        init();
    }

    public VideoTrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public VideoTrimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public  void  setTrimRectPositionWithLen(float startTime,float len){
        this.mVideoTrimRectView.setTrimRectPositionWithLen(startTime,len);
    }

    private void addChildren(){
        // The children are created in init and added here, so a view built in code gets them too.
        addView(videoFrameView);
        addView(mVideoSeekBar);
        addView(mVideoTrimRectView);
        int size = Utils.dp(this,20);
        LayoutParams layoutParams = new LayoutParams(size,size);
        layoutParams.gravity = Gravity.CENTER;
        mLoading.setLayoutParams(layoutParams);
        addView(mLoading);
        // After setup the style is normal, the trim overlay is shown and the seek bar is hidden.
        setStyle(STYLE_NORMAL);//默认样式
        setTrimEnable(true);
        setSeekBarEnable(false);
    }




    public void  setStyle(int style){
        // Any value other than STYLE_TRIM counts as normal. requestLayout lets onLayout apply or
        // drop the shorter frame area.
        trimEnable = style == STYLE_TRIM;
        mVideoTrimRectView.setTrimEnable(trimEnable);
        requestLayout();

    }

    public void  setTrimEnable(boolean enable){
        // Changes visibility only; trim mode and the overlay's minimum length come from setStyle.
        mVideoTrimRectView.setVisibility(enable ? VISIBLE: GONE);
    }
    public void  setSeekBarEnable(boolean enable){
        mVideoSeekBar.setVisibility(enable ? VISIBLE: GONE);
    }

    //是否显示视频游标线
    public void setDragLineEnable(boolean isDragLineEnable){
        mVideoSeekBar.setDragLineEnable(isDragLineEnable);
    }

    /***
     * 设置最大修整时长
     * @param maxTrimInSecond: 单位为 秒
     **/
    public  void  setMaxTrimInSecond(int maxTrimInSecond){
      mVideoTrimRectView.setMaxTrimInSecond(maxTrimInSecond);
    }

    public  void  addOvlRect(int id, PointF point){
        mVideoSeekBar.addOvlRect(id,point);
    }
    public VideoSeekBar getSeekBar(){
        return mVideoSeekBar;
    }

    public  VideoTrimRectView  getVideoTrimRectView(){
        return mVideoTrimRectView;
    }

    //获取左游标的位置信息
    public float getCursorLeftX() {
       return mVideoTrimRectView.getCursorLeftX();
    }

    public  void  updateOvlRect(int id,float startTime,float endTime){
        mVideoSeekBar.updateOvlRect(id,startTime,endTime);

    }
    public float getCursorRightX() {
        return mVideoTrimRectView.getCursorRightX();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(trimEnable){
            // Runs after the default layout and overrides the frame strip's bounds. Its height is
            // 85 px short of this view, not scaled by density, and the side margins set in init
            // are dropped.
            this.videoFrameView.layout(0, 0, right - left, bottom - top - 85);
        }
    }

    private void init(){
        videoFrameView =  new VideoFrameView(getContext());
        // The frames get 10 dp side margins.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = Utils.dp(this,10);
        params.rightMargin = Utils.dp(this,10);
        videoFrameView.setLayoutParams(params);
        mVideoTrimRectView = new VideoTrimRectView(getContext());//初始化Trim布局
        mLoading = new ProgressBar(getContext());
        mVideoSeekBar = new VideoSeekBar(getContext());//初始化游标seekbar
        videoFrameView.setOnLoadFrameFinish(new VideoFrameView.OnLoadFrameFinish() {
            @Override
            public void onLoadFrameFinish() {
                // Hides the spinner once the frame strip has loaded its frames.
                mLoading.setVisibility(GONE);
            }
        });
        addChildren();
    }


    public void setOnTrimPositionListener(VideoTrimRectView.onTrimPositionListener listener) {
        // The overlay calls the listener with the trim range in seconds on each touch event and
        // when a duration is set.
        this.mVideoTrimRectView.setOnTrimPositionListener(listener);
        this.onTrimPositionListener = listener;
    }

    public void setVideoDuration(long duration){
        // Takes milliseconds; the overlay converts them to seconds.
        mVideoTrimRectView.setVideoDuration(duration);
    }


    public void setTrimProgress(float fraction){
        // Moves the overlay's playhead. The call has no effect while a trim handle is held.
        mVideoTrimRectView.setProgress(fraction);
    }

    public void setSeekBarProgress(float fraction){
        mVideoSeekBar.setProgress(fraction);
    }

    public void setVideo(String videoPath){
        videoFrameView.setVideo(videoPath);
    }

    public void setOnLineSeekListener(OnLineSeekListener listener){
        // The listener is declared in this class, but the overlay is what calls it.
        mVideoTrimRectView.setOnLineSeekListener(listener);
    }

    public void setSeekChangeEvent(VideoTrimRectView.SeekChangeEvent seekBar){
        mVideoTrimRectView.setSeekChangeEvent(seekBar);
    }
    public void  updateProgress(long position, long duration){
       mVideoTrimRectView.updateProgress(position, duration);
    }

    public  float getRectX(){
        // The value comes from the last draw of the overlay.
        return mVideoTrimRectView.rectX;
    }

    public  float getRectR(){
        // Returns the width of the area between the handles, not a right edge, as of the last
        // draw.
        return mVideoTrimRectView.rectWidth;
    }
}
