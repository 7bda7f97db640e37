// Stand-in for com.coder ffmpeg (IFFmpegCallBack): what FFmpegCommand.runCmd reports.
package com.coder.ffmpeg.call;

public interface IFFmpegCallBack {
    void onStart();

    /** progress in percent, pts the position reached in milliseconds. */
    void onProgress(int progress, long pts);

    void onCancel();

    void onComplete();

    void onError(int errorCode, String errorMsg);
}
