// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): a player that decodes nothing. prepareAsync
// opens the source on a worker thread (a local file, file:// or http(s) URL; any other scheme, a
// missing file, a dead host or a non-2xx answer is an error) and reads the duration from the MP4/MOV
// 'mvhd' box (DEFAULT_DURATION_MS when there is none). Playback is a clock over that duration that
// ends in completion. Infos: OPEN_INPUT and VIDEO_DECODED_START once opened, VIDEO_RENDERING_START
// on the first start. All listeners are called on the main looper; the display is kept, not drawn.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV32 = 0x32335652;
    static final long DEFAULT_DURATION_MS = 60_000;
    /** How far into an http(s) stream the 'mvhd' box is looked for (a file is skipped through). */
    private static final long HTTP_SCAN_LIMIT = 64L << 20;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> options = new HashMap<>();
    private final Runnable completion = this::complete;
    private String source;
    private SurfaceHolder display;
    private Surface surface;
    private boolean prepared;
    private boolean rendered;
    private long duration;
    private long position;
    /** Uptime when the clock last started; -1 while not playing. */
    private long startedAt = -1;
    /** Bumped by stop/reset/release, so a late answer from an older prepareAsync is dropped. */
    private int generation;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) throw new IOException("no data source");
        source = path;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void prepareAsync() {
        final int gen = ++generation;
        final String src = source;
        new Thread(() -> {
            try {
                long ms = open(src);
                main.post(() -> onOpened(gen, ms));
            } catch (IOException | RuntimeException e) {
                main.post(() -> {
                    if (gen == generation && errorListener != null) {
                        errorListener.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                    }
                });
            }
        }, "IjkMediaPlayer-open").start();
    }

    private void onOpened(int gen, long ms) {
        if (gen != generation) return;
        duration = ms;
        position = 0;
        prepared = true;
        info(MEDIA_INFO_OPEN_INPUT);
        info(MEDIA_INFO_VIDEO_DECODED_START);
        // Like ijkplayer, it starts by itself unless the option "start-on-prepared" is 0.
        Object startOnPrepared = options.get(OPT_CATEGORY_PLAYER + ":start-on-prepared");
        if (!"0".equals(String.valueOf(startOnPrepared))) start();
        if (preparedListener != null) preparedListener.onPrepared(this);
    }

    @Override
    public void start() {
        if (!prepared || startedAt >= 0) return;
        if (position >= duration) position = 0;
        startedAt = SystemClock.uptimeMillis();
        main.postDelayed(completion, duration - position);
        if (!rendered) {
            rendered = true;
            info(MEDIA_INFO_VIDEO_RENDERING_START);
        }
    }

    @Override
    public void pause() {
        if (startedAt < 0) return;
        position = getCurrentPosition();
        startedAt = -1;
        main.removeCallbacks(completion);
    }

    @Override
    public void seekTo(long msec) {
        boolean playing = isPlaying();
        pause();
        position = Math.max(0, Math.min(msec, duration));
        if (playing) start();
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
        rendered = false;
        generation++;
    }

    @Override
    public void reset() {
        stop();
        source = null;
        duration = 0;
        position = 0;
    }

    @Override
    public void release() {
        reset();
        display = null;
        surface = null;
        preparedListener = null;
        completionListener = null;
        errorListener = null;
        infoListener = null;
    }

    @Override
    public boolean isPlaying() {
        return startedAt >= 0;
    }

    @Override
    public long getCurrentPosition() {
        if (startedAt < 0) return position;
        return Math.min(duration, position + SystemClock.uptimeMillis() - startedAt);
    }

    /** 0 until prepared. */
    @Override
    public long getDuration() {
        return prepared ? duration : 0;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    private void complete() {
        position = duration;
        startedAt = -1;
        if (completionListener != null) completionListener.onCompletion(this);
    }

    private void info(int what) {
        if (infoListener != null) infoListener.onInfo(this, what, 0);
    }

    /** Opens src and returns its duration in ms. */
    static long open(String src) throws IOException {
        if (src == null) throw new IOException("no data source");
        InputStream in;
        HttpURLConnection connection = null;
        if (src.startsWith("http://") || src.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + src);
            in = connection.getInputStream();
        } else if (src.startsWith("file://") || !src.contains("://")) {
            in = new FileInputStream(src.startsWith("file://") ? src.substring(7) : src);
        } else {
            throw new IOException("unsupported source " + src);
        }
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(in))) {
            long ms = mvhdDuration(data, connection != null ? HTTP_SCAN_LIMIT : Long.MAX_VALUE);
            return ms > 0 ? ms : DEFAULT_DURATION_MS;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Walks the top-level boxes and into 'moov' until 'mvhd'; returns its duration in ms, or 0 when
     * the source ends first (or is not an MP4). A source shorter than 8 bytes is an error.
     */
    private static long mvhdDuration(DataInputStream in, long limit) throws IOException {
        long read = 0;
        try {
            while (read < limit) {
                long size = in.readInt() & 0xffffffffL;
                byte[] name = new byte[4];
                in.readFully(name);
                String type = new String(name, "ISO-8859-1");
                long header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                }
                read += header;
                if (type.equals("moov")) continue;
                if (type.equals("mvhd")) {
                    int version = in.readUnsignedByte();
                    in.readFully(new byte[3 + (version == 1 ? 16 : 8)]);
                    long timescale = in.readInt() & 0xffffffffL;
                    long units = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                    return timescale == 0 ? 0 : units * 1000 / timescale;
                }
                if (size == 0 || size < header) return 0;
                long left = size - header;
                while (left > 0) {
                    long skipped = in.skip(left);
                    if (skipped <= 0) {
                        if (in.read() < 0) return 0;
                        skipped = 1;
                    }
                    left -= skipped;
                }
                read += size - header;
            }
        } catch (EOFException e) {
            if (read == 0) throw new IOException("source shorter than one box header");
        }
        return 0;
    }
}
