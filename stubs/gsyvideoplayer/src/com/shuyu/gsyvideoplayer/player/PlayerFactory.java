// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): which kernel (IPlayerManager class)
// every player made from now on uses; ijkplayer unless set.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager = IjkPlayerManager.class;

    public static void setPlayManager(Class<? extends IPlayerManager> managerClass) {
        playManager = managerClass;
    }

    public static IPlayerManager getPlayManager() {
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + playManager, e);
        }
    }
}
