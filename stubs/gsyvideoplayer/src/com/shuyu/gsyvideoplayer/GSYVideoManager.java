// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): holds the ijkplayer options for the
// players made next and the one video view that plays at a time.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class GSYVideoManager {
    private static GSYVideoManager instance;
    private List<VideoOptionModel> optionModelList = new ArrayList<>();
    private StandardGSYVideoPlayer current;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    public static void releaseAllVideos() {
        if (instance().current != null) instance().current.release();
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList == null ? new ArrayList<>() : optionModelList;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    /** A new media player from the kernel PlayerFactory names, with the option list applied. */
    public IMediaPlayer newMediaPlayer() {
        return PlayerFactory.getPlayManager().createPlayer(optionModelList);
    }

    /** The view starting playback; the one that played before it is released. */
    public void setCurrent(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer old = current;
        current = player;
        if (old != null && old != player) old.release();
    }

    public void clearCurrent(StandardGSYVideoPlayer player) {
        if (current == player) current = null;
    }
}
