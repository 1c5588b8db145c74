// Stand-in for GSYVideoPlayer's PlayerFactory (not served): keeps the player kernel class chosen.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> sPlayManager;

    public static void setPlayManager(Class<?> playManager) { sPlayManager = playManager; }

    /** a new kernel of the chosen class; this stand-in's only kernel until one is chosen */
    public static IPlayerManager getPlayManager() {
        try {
            return (IPlayerManager) (sPlayManager == null ? SystemPlayerManager.class : sPlayManager).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
