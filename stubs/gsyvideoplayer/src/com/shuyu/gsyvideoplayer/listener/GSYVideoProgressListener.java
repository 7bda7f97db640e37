// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): told the playback progress, on the main
// looper, about every 300 ms while playing. progress is percent; positions are in ms.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
