/*
 * Extends the GSY standard player so that one second after info code 10005 it calls the registered
 * listener's onRestartPlayer, unless code 10004 arrives first or the view detaches. It also turns
 * off the network confirmation and ignores double taps.
 */
package com.quasalor.wr1.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CustomStandardVideoPlayer extends StandardGSYVideoPlayer {
    private OnRestartPlayerListener mOnRestartPlayerListener;
    private Handler mHandler;
    /**
     * Runs on the main-looper handler and does nothing if no listener is set when it fires.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mOnRestartPlayerListener != null) {
                mOnRestartPlayerListener.onRestartPlayer();
            }
        }
    };

    public CustomStandardVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init();
    }

    public CustomStandardVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomStandardVideoPlayer(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The handler is bound to the main looper, so the runnable runs on the UI thread whichever
        // constructor was used.
        if (mHandler == null) mHandler = new Handler((getContext().getMainLooper()));
    }

    @Override
    protected boolean isShowNetConfirm() {
        // Always false, so the base player is told not to show a network confirmation.
        return false;
    }

    @Override
    protected void touchDoubleUp() {
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // Each 10005 posts another delayed run and keeps earlier ones, while one 10004 cancels
        // every pending run of this runnable.
        if (what == 10005) {
            mHandler.postDelayed(mRunnable, 1000);
        }
        if (what == 10004) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending run so the listener is not called after the view has left its window.
        mHandler.removeCallbacks(mRunnable);
    }

    public void setOnRestartPlayerListener(OnRestartPlayerListener onRestartPlayerListener) {
        mOnRestartPlayerListener = onRestartPlayerListener;
    }

    public interface OnRestartPlayerListener {
        void onRestartPlayer();
    }
}
