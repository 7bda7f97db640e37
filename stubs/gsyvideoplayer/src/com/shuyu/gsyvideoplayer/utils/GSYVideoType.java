// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): whether the players made next use
// hardware decoding (MediaCodec).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static boolean mediaCodec;

    public static void enableMediaCodec() {
        mediaCodec = true;
    }

    public static void disableMediaCodec() {
        mediaCodec = false;
    }

    public static boolean isMediaCodec() {
        return mediaCodec;
    }
}
