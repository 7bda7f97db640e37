/*
 * Shows a strip of nine equal-width thumbnails taken evenly across a video. setVideo reads the
 * duration and frames on a background thread with MediaMetadataRetriever. It then posts the frames
 * to the UI thread, where setFrame puts them into the child image views and calls the finish
 * listener. Detaching sets a volatile flag that the worker checks before each frame, and it drops
 * the bitmap list so that a late result draws nothing.
 */
package m.mifan.mp4.clip.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoFrameView extends LinearLayout {
    /**
     * Sets both the number of child views made in initFrameView and the number of slots filled in
     * setFrame.
     */
    private final static int PRECOUNT = 9;
    private long mDuration;
    private List<Bitmap> mBitmaps;
    private OnLoadFrameFinish mOnLoadFrameFinish;
    /**
     * Volatile because the UI thread writes it and the worker thread reads it.
     */
    private volatile boolean isDetached;

    public VideoFrameView(Context context) {
        super(context);
        init();
    }

    public VideoFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    private void initFrameView() {
        for (int i = 0; i < PRECOUNT; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Zero width with weight 1 splits the strip's width evenly among the nine children.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            imageView.setLayoutParams(lp);
            addView(imageView);
        }
    }

    private void setFrame() {
        if (mBitmaps != null && mBitmaps.size() > 0)
            for (int i = 0; i < PRECOUNT; i++) {
                ImageView imageView = (ImageView) getChildAt(i);
                Bitmap bitmap = null;
                // When fewer frames were decoded than there are slots, the extra slots repeat the
                // first frame: with 6 frames, slots 6 to 8 show frame 0.
                if (i >= mBitmaps.size())
                    bitmap = mBitmaps.get(0);
                else
                    bitmap = mBitmaps.get(i);
                if (imageView != null && bitmap != null)
                    imageView.setImageBitmap(bitmap);
            }
        // The listener is still called when no frames arrived or the list was dropped on detach.
        if (mOnLoadFrameFinish != null)
            mOnLoadFrameFinish.onLoadFrameFinish();

    }

    private void init() {
        mBitmaps = new ArrayList<>();
        initFrameView();
    }

    /**
     * Stays 0 until the worker thread has parsed the duration metadata.
     */
    public long getVideoDurationInMs() {
        return mDuration;
    }

    public void setVideo(final String path) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(path);
                        // If the duration key is missing, parsing throws, the catch below logs it,
                        // and neither frames nor the listener follow.
                        mDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        if (isDetached) {
                            return;
                        }
                        // Sampling step in ms: a 9000 ms video gives 1000, so frames are taken at
                        // 0, 1000 … 8000 ms. The times are multiplied by 1000 because
                        // getFrameAtTime takes microseconds, and CLOSEST_SYNC snaps each time to a
                        // nearby sync frame.
                        long duration = mDuration / PRECOUNT;
                        final List<Bitmap> frames = new ArrayList<>();
                        for (int i = 0; i < PRECOUNT; i++) {
                            if (isDetached) {
                                return;
                            }
                            Bitmap bitmap = retriever.getFrameAtTime(i * duration * 1000,
                                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            if (bitmap != null) {
                                // Frames that fail to decode are skipped, so the list can hold
                                // fewer than nine 200×200 centre-cropped thumbnails.
                                frames.add(ThumbnailUtils.extractThumbnail(bitmap, 200, 200));
                            }
                        }
                        // Child views are touched only on the UI thread, so the result is handed
                        // over through post.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (mBitmaps != null)
                                    mBitmaps.addAll(frames);
                                setFrame();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            // The finally block releases the retriever on every path, including
                            // the early returns after detach.
                            retriever.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDetached = true;
        if (mBitmaps != null) {
            // With the list null, a result posted later skips addAll and setFrame assigns no
            // bitmaps.
            mBitmaps.clear();
            mBitmaps = null;
        }
    }

    public void setOnLoadFrameFinish(OnLoadFrameFinish onLoadFrameFinish) {
        mOnLoadFrameFinish = onLoadFrameFinish;
    }

    public interface OnLoadFrameFinish {
        void onLoadFrameFinish();
    }

    interface Block {
        void onBlock(Long aLong);
    }
}
