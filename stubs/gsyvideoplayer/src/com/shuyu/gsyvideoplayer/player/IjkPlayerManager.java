// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the ijkplayer kernel. Its players get
// "mediacodec" from GSYVideoType, then the option list (which may override it).
package com.shuyu.gsyvideoplayer.player;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerManager implements IPlayerManager {
    @Override
    public IMediaPlayer createPlayer(List<VideoOptionModel> options) {
        IjkMediaPlayer player = new IjkMediaPlayer();
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", GSYVideoType.isMediaCodec() ? 1 : 0);
        for (VideoOptionModel option : options) {
            player.setOption(option.getCategory(), option.getName(), option.getValueInt());
        }
        return player;
    }
}
