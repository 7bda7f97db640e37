package com.quasalor.wr1.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

/**
 * Looks at the phone's media decoders.
 */
public class MediaCodecUtil {

    /**
     * True if a hardware decoder for the MIME type (e.g. "video/avc") exists. Before Android 10 a
     * decoder counts as hardware unless it is one of the platform's software codecs.
     */
    public static boolean isHardwareAccelerated(String mimeType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType) && isHardware(info)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isHardware(MediaCodecInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return info.isHardwareAccelerated();
        }
        String name = info.getName().toLowerCase();
        return !name.startsWith("omx.google.") && !name.startsWith("c2.android.");
    }
}
