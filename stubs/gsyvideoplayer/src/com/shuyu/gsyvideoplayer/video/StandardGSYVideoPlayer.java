// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a video view built in code: a surface, the
// thumbnail (shown until the first frame), a top bar (back button, title), a centre start/pause
// button and a bottom bar (position, seek bar, duration, fullscreen button). The media player comes
// from GSYVideoManager (kernel from PlayerFactory). Playback events go to VideoAllCallBack and the
// progress to GSYVideoProgressListener, on the main looper. A double tap calls touchDoubleUp
// (pause/resume); with setIsTouchWiget(true) a horizontal swipe seeks (the view's width is the
// whole video). Caching is not done: the source is always played from its URL.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Unlike GSYVideoPlayer, where the shared GSYVideoManager holds the media player, each view here
 * keeps its own player; the manager only makes it and tracks which view is playing.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final int PROGRESS_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (state != CURRENT_STATE_PLAYING) return;
            reportProgress();
            handler.postDelayed(this, PROGRESS_MS);
        }
    };
    private SurfaceView surface;
    private FrameLayout thumbContainer;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private ImageView startButton;
    private TextView titleView;
    private TextView positionView;
    private TextView durationView;
    private SeekBar seekBar;
    private GestureDetector gestures;
    private IMediaPlayer player;
    private String url;
    private String title;
    private int state = CURRENT_STATE_NORMAL;
    private boolean pauseWhenPrepared;
    private boolean releaseWhenLossAudio = true;
    private boolean touchWiget = true;
    private boolean tracking;
    private int swipeFrom;
    private int swipeTarget = -1;
    private VideoAllCallBack callBack;
    private GSYVideoProgressListener progressListener;
    /** Losing audio focus for good releases (or, with setReleaseWhenLossAudio(false), pauses). */
    private final AudioManager.OnAudioFocusChangeListener focusListener = change -> {
        if (change == AudioManager.AUDIOFOCUS_LOSS && releaseWhenLossAudio) release();
        else if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) onVideoPause();
    };

    /** fullFlag marks the fullscreen copy of a player; this stand-in never makes one. */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        buildViews();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildViews();
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        buildViews();
    }

    private void buildViews() {
        Context context = getContext();
        setBackgroundColor(Color.BLACK);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbContainer = new FrameLayout(context);
        thumbContainer.setOnClickListener(v -> {
            if (state != CURRENT_STATE_NORMAL) return;
            if (callBack != null) callBack.onClickStartThumb(url, title);
            startPlayLogic();
        });
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout top = bar(Gravity.TOP);
        backButton = icon(android.R.drawable.ic_menu_revert);
        top.addView(backButton);
        titleView = text();
        top.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout bottom = bar(Gravity.BOTTOM);
        positionView = text();
        bottom.addView(positionView);
        seekBar = new SeekBar(context);
        bottom.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        durationView = text();
        bottom.addView(durationView);
        fullscreenButton = icon(android.R.drawable.ic_menu_crop);
        bottom.addView(fullscreenButton);
        startButton = icon(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> clickStart());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                tracking = false;
                if (callBack != null) callBack.onClickSeekbar(url, title);
                seekTo((long) bar.getProgress() * getDuration() / 100);
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                swipeFrom = getCurrentPositionWhenPlaying();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                float moved = e1 == null ? 0 : e2.getX() - e1.getX();
                if (!touchWiget || player == null || getWidth() == 0
                        || Math.abs(moved) < Math.abs(e2.getY() - e1.getY())) return false;
                swipeTarget = Math.max(0, Math.min(getDuration(), swipeFrom + (int) (moved / getWidth() * getDuration())));
                positionView.setText(time(swipeTarget));
                return true;
            }
        });
        setState(CURRENT_STATE_NORMAL);
    }

    private LinearLayout bar(int gravity) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x80000000);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    private ImageView icon(int drawable) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(drawable);
        return view;
    }

    private TextView text() {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.WHITE);
        view.setSingleLine();
        return view;
    }

    /** Whether to ask before playing over mobile data; this stand-in never asks. */
    protected boolean isShowNetConfirm() {
        return false;
    }

    /** A double tap pauses or resumes. */
    protected void touchDoubleUp() {
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE) clickStart();
    }

    /** An info code from the media player; the thumbnail goes once the first frame is shown. */
    public void onInfo(int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) thumbContainer.setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && swipeTarget >= 0) {
            seekTo(swipeTarget);
            swipeTarget = -1;
            if (callBack != null) callBack.onTouchScreenSeekPosition(url, title);
        }
        return true;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    /** Sets the source (played on the start button or startPlayLogic); false for an empty url. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        if (url == null || url.isEmpty()) return false;
        releasePlayer();
        this.url = url;
        this.title = title;
        titleView.setText(title);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Opens the source set up and plays it once prepared. */
    public void startPlayLogic() {
        releasePlayer();
        GSYVideoManager.instance().setCurrent(this);
        player = GSYVideoManager.instance().newMediaPlayer();
        player.setOnPreparedListener(mp -> onPrepared());
        player.setOnCompletionListener(mp -> onAutoCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            onError();
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            onInfo(what, extra);
            return true;
        });
        pauseWhenPrepared = false;
        setState(CURRENT_STATE_PREPAREING);
        audioManager().requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (callBack != null) callBack.onStartPrepared(url, title);
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            onError();
            return;
        }
        player.setDisplay(surface.getHolder());
        player.prepareAsync();
    }

    /** Pauses playback; while still preparing, playback stays paused once prepared. */
    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) {
            player.pause();
            setState(CURRENT_STATE_PAUSE);
        } else if (state == CURRENT_STATE_PREPAREING) {
            pauseWhenPrepared = true;
        }
    }

    public void release() {
        releasePlayer();
        setState(CURRENT_STATE_NORMAL);
        GSYVideoManager.instance().clearCurrent(this);
    }

    public int getCurrentState() {
        return state;
    }

    /** Position in ms; 0 with no player. */
    public int getCurrentPositionWhenPlaying() {
        return player == null ? 0 : (int) player.getCurrentPosition();
    }

    /** Duration in ms; 0 until prepared. */
    public int getDuration() {
        return player == null ? 0 : (int) player.getDuration();
    }

    public void seekTo(long position) {
        if (player == null) return;
        player.seekTo(position);
        reportProgress();
    }

    private void clickStart() {
        switch (state) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_AUTO_COMPLETE:
                if (callBack != null) callBack.onClickStartIcon(url, title);
                startPlayLogic();
                break;
            case CURRENT_STATE_ERROR:
                if (callBack != null) callBack.onClickStartError(url, title);
                startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                if (callBack != null) callBack.onClickStop(url, title);
                break;
            case CURRENT_STATE_PAUSE:
                player.start();
                setState(CURRENT_STATE_PLAYING);
                if (callBack != null) callBack.onClickResume(url, title);
                break;
            default:
                break;
        }
    }

    private void onPrepared() {
        if (state != CURRENT_STATE_PREPAREING) return;
        if (pauseWhenPrepared) {
            player.pause();
            setState(CURRENT_STATE_PAUSE);
        } else {
            player.start();
            setState(CURRENT_STATE_PLAYING);
        }
        if (callBack != null) callBack.onPrepared(url, title);
    }

    private void onAutoCompletion() {
        reportProgress();
        releasePlayer();
        setState(CURRENT_STATE_AUTO_COMPLETE);
        if (callBack != null) callBack.onAutoComplete(url, title);
    }

    /** The callback comes last, because it may set up and start again at once. */
    private void onError() {
        releasePlayer();
        setState(CURRENT_STATE_ERROR);
        if (callBack != null) callBack.onPlayError(url, title);
    }

    private void releasePlayer() {
        handler.removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
            audioManager().abandonAudioFocus(focusListener);
        }
    }

    private AudioManager audioManager() {
        return (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private void setState(int state) {
        this.state = state;
        startButton.setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        startButton.setVisibility(state == CURRENT_STATE_PREPAREING ? INVISIBLE : VISIBLE);
        if (state != CURRENT_STATE_PLAYING && state != CURRENT_STATE_PAUSE) thumbContainer.setVisibility(VISIBLE);
        if (state == CURRENT_STATE_NORMAL) {
            seekBar.setProgress(0);
            positionView.setText(time(0));
            durationView.setText(time(0));
        }
        handler.removeCallbacks(ticker);
        if (state == CURRENT_STATE_PLAYING) handler.post(ticker);
    }

    private void reportProgress() {
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        if (!tracking) seekBar.setProgress(progress);
        positionView.setText(time(position));
        durationView.setText(time(duration));
        if (progressListener != null) progressListener.onProgress(progress, 0, position, duration);
    }

    private static String time(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
