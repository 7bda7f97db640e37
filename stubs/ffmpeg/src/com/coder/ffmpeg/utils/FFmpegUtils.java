// Stand-in for com.coder ffmpeg (FFmpegUtils): builds ffmpeg command lines.
package com.coder.ffmpeg.utils;

import java.util.ArrayList;
import java.util.List;

public class FFmpegUtils {

    /**
     * Copies duration seconds of srcFile from startTime seconds on into targetFile, without audio
     * when withAudio is false. Streams are copied, so the cut starts at the key frame before
     * startTime.
     */
    public static String[] cutVideo(String srcFile, int startTime, int duration, boolean withAudio, String targetFile) {
        List<String> cmd = new ArrayList<>();
        String[] head = {"ffmpeg", "-y", "-ss", String.valueOf(startTime), "-t", String.valueOf(duration), "-i", srcFile};
        for (String s : head) cmd.add(s);
        if (!withAudio) cmd.add("-an");
        String[] tail = {"-c", "copy", targetFile};
        for (String s : tail) cmd.add(s);
        return cmd.toArray(new String[0]);
    }
}
