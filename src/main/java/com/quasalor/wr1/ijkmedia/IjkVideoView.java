package com.quasalor.wr1.ijkmedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Plays one stream with ijkplayer on a SurfaceView that fills this view. setVideoPath opens the
 * stream and starts it once prepared; the picture shows once the surface exists. When the surface
 * goes away the player is freed, and it is opened again with the same path when the surface comes
 * back, unless releasePlayer(true) dropped the path.
 */
public class IjkVideoView extends FrameLayout {
    private static final int MEDIA_ERROR_UNKNOWN = 1;

    private IjkMediaPlayer mMediaPlayer;
    private SurfaceHolder mSurfaceHolder;
    private String mPath;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceHolder = holder;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(holder);
                } else if (mPath != null) {
                    setVideoPath(mPath);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mSurfaceHolder = null;
                releasePlayer(false);
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    /**
     * Drops any stream playing now, opens path and starts it when prepared. A failure to open is
     * reported to the error listener.
     */
    public void setVideoPath(String path) {
        releasePlayer(false);
        mPath = path;
        final IjkMediaPlayer player = new IjkMediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> player.start());
        player.setOnCompletionListener(mp -> {
            if (mOnCompletionListener != null) mOnCompletionListener.onCompletion(mp);
        });
        player.setOnErrorListener((mp, what, extra) ->
                mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra));
        if (mSurfaceHolder != null) {
            player.setDisplay(mSurfaceHolder);
        }
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            if (mOnErrorListener != null) mOnErrorListener.onError(player, MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    /**
     * Stops and frees the player. clearTargetState also forgets the path, so nothing is opened
     * again until setVideoPath is called.
     */
    public void releasePlayer(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (clearTargetState) {
            mPath = null;
        }
    }
}
