// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a playback kernel, which makes the
// media player for each new playback.
package com.shuyu.gsyvideoplayer.player;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface IPlayerManager {
    IMediaPlayer createPlayer(List<VideoOptionModel> options);
}
