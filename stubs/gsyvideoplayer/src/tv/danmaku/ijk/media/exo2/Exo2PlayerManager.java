// Stand-in for GSYVideoPlayer's ExoPlayer kernel (tv.danmaku.ijk.media.exo2). The stand-in kernels
// share one renderer (the ijkplayer stand-in); this one takes none of the ijkplayer options, so its
// players start as soon as they are prepared.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class Exo2PlayerManager implements IPlayerManager {
    @Override
    public IMediaPlayer createPlayer(List<VideoOptionModel> options) {
        return new IjkMediaPlayer();
    }
}
