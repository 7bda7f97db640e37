// Stand-in for com.coder ffmpeg (FFmpegCommand): runs the command with the system's ffmpeg program instead of
// the bundled native library; callbacks arrive on the main looper.
package com.coder.ffmpeg.jni;

import android.os.Handler;
import android.os.Looper;

import com.coder.ffmpeg.call.IFFmpegCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegCommand {

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /**
     * Runs cmd (with or without a leading "ffmpeg") and returns ffmpeg's exit code. Called on the
     * main thread it runs on a new thread instead and returns null.
     */
    public static Integer runCmd(final String[] cmd, final IFFmpegCallBack callBack) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(() -> run(cmd, callBack), "ffmpeg").start();
            return null;
        }
        return run(cmd, callBack);
    }

    private static int run(String[] cmd, IFFmpegCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
        args.add("-nostdin");
        long limitMs = -1;
        for (int i = 0; i < cmd.length; i++) {
            if (i == 0 && "ffmpeg".equals(cmd[i])) continue;
            args.add(cmd[i]);
            if ("-t".equals(cmd[i]) && i + 1 < cmd.length && cmd[i + 1].matches("\\d+(\\.\\d+)?")) {
                limitMs = (long) (Double.parseDouble(cmd[i + 1]) * 1000);
            }
        }
        if (callBack != null) main.post(callBack::onStart);
        int code;
        String lastLine = "";
        try {
            Process process = new ProcessBuilder(args).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            InputStream err = process.getErrorStream();
            StringBuilder line = new StringBuilder();
            long totalMs = limitMs;
            int lastPercent = -1;
            for (int c; (c = err.read()) != -1; ) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) continue;
                String text = line.toString();
                line.setLength(0);
                lastLine = text;
                Matcher d = DURATION.matcher(text);
                if (totalMs < 0 && d.find()) totalMs = millis(d);
                Matcher t = TIME.matcher(text);
                if (t.find() && totalMs > 0 && callBack != null) {
                    final long pts = millis(t);
                    final int percent = (int) Math.min(100, pts * 100 / totalMs);
                    if (percent != lastPercent) main.post(() -> callBack.onProgress(percent, pts));
                    lastPercent = percent;
                }
            }
            code = process.waitFor();
        } catch (IOException | InterruptedException e) {
            code = -1;
            lastLine = String.valueOf(e);
        }
        if (callBack != null) {
            final int result = code;
            final String msg = lastLine;
            main.post(() -> {
                if (result == 0) callBack.onComplete();
                else callBack.onError(result, msg);
            });
        }
        return code;
    }

    private static long millis(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
