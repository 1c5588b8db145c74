// Stand-in for GSYVideoPlayer's SystemPlayerManager (not served): names the MediaPlayer kernel; this stand-in decodes nothing.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager implements IPlayerManager {
}
