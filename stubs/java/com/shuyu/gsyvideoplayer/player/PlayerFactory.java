// Stand-in for GSYVideoPlayer's PlayerFactory (not served): keeps the player kernel class chosen.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> sPlayManager;

    public static void setPlayManager(Class<?> playManager) { sPlayManager = playManager; }
}
