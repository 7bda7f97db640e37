/*
 * Scans every codec the device lists and sets two flags by matching codec names. checkMediaCodec
 * must run before either flag is read. Both flags start false and are only ever set to true, so a
 * later call cannot clear them.
 */
package com.quasalor.wr1

import android.media.MediaCodecInfo
import android.media.MediaCodecList

object MediaCodeEx {
    /**
     * Set by any codec whose name contains hevc.decoder, h265.decoder or h264, whether encoder or
     * decoder.
     */
    var isSupportMediaCodec = false
        private set
    val isSupportH265Codec: Boolean
        get() = hasH265Codec

    private var hasH265Codec = false

    /**
     * 检查硬件信息
     */
    fun checkMediaCodec() {
        // Holds the first encoder seen that lists video/avc; it is read only by the early-exit
        // check below.
        var mediaCodecInfo: MediaCodecInfo? = null
        // ALL_CODECS, so the scan also covers codecs outside the regular set.
        val list: Array<MediaCodecInfo> = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos

        for (i in list.indices) {

            val codecInfo: MediaCodecInfo = list[i]//得到当前的编解码器
            println("checkMediaCodec   MediaCodecInfo = ${codecInfo.name}")
            if (codecInfo.name.contains("hevc.decoder")) {
                hasH265Codec = true
                isSupportMediaCodec = true
            } else if (codecInfo.name.contains("h265.decoder")) {//h.265的解码器
                hasH265Codec = true
                isSupportMediaCodec = true
            }

            if (codecInfo.name.contains("h264")) {
                isSupportMediaCodec = true
            }

            // The early-exit check sits inside this branch, so it runs only on encoder entries. An
            // H.265 decoder listed after the last video/avc encoder lets the scan run to the end.
            if (codecInfo.isEncoder) {
                //判断MediaCodecInfo 是否为编码器
                val s: Array<String> = codecInfo.supportedTypes

                for (j in s.indices) {
                    if (s[j].equals(
                            "video/avc",
                            ignoreCase = true
                        )
                    ) {//如果是MediaCodecInfo的type是 video/avc，说明当前的这个MediaCodecInfo支持h264的硬编码
                        mediaCodecInfo = codecInfo
                        break
                    }
                }

                // The scan stops once an encoder that lists video/avc and an H.265 decoder have
                // both been found.
                if (mediaCodecInfo != null && hasH265Codec) {
                    break
                }
            }
        }
    }

}
