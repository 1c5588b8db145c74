/*
 * Keeps one MediaPlayer for the whole process behind a lazily created singleton and reports to
 * whichever Handler last called getInstance. Its messages use the codes 2 for the duration, 1 to
 * poll the position and 3 for finished or failed. Positions and durations are divided by 500, so
 * they count half-second steps. After PlayRelease the player is null, and the pause, resume and
 * position calls do nothing until startPlay creates a new one.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

public final class MediaPlayerUtil {
	private static MediaPlayerUtil playerUtil = null;
	private MediaPlayer player = new MediaPlayer();
	Handler handler;
	
	public static MediaPlayerUtil getInstance(Handler _handler){
		if(playerUtil==null){
			playerUtil = new MediaPlayerUtil();
		}
		// Each call replaces the handler, so only the most recent caller gets progress messages.
		playerUtil.handler = _handler;
		return playerUtil;
	}

	public int getCurrentPos(){
		if(player!=null)
			return player.getCurrentPosition()/500;
		else return 0;
	}
	
	//开始播放
	public void startPlay(String fullname) {
		if(player==null){
			player = new MediaPlayer();
		}
		try {
		    player.setDataSource(fullname);
		    player.prepare();
		    if(player!=null){
		    	Message msg = new Message();
		    	msg.what = 2;
				// Example: a 95 000 ms track gives 190, which becomes the bar maximum.
				msg.arg1 = player.getDuration()/500;
				handler.sendMessage(msg);
		    }
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					
					// The pending poll is dropped before 3 is sent, so the bar is not moved again
					// after the reset.
					handler.removeMessages(1);
					handler.sendEmptyMessage(3);
				}
			});
			player.start();
			handler.sendEmptyMessageDelayed(1, 500);
		} catch (IOException e) {
			Log.e("AudioRecorderPlayer", "prepare() failed");
			// When the file can't be opened, the player is released and 3 is sent, so the screen
			// returns to its stopped state.
			player.release();
			player = null;
			handler.sendEmptyMessage(3);
		}
	}
	
	//关闭
	public void PlayRelease(){
		if(player!=null){
			player.stop();
			player.release();
			player = null;
		}
	}
	
	//暂停播放
	public void PlayPause(){
		if(player!=null){
			player.pause();
		}
	}
	
	//恢复播放
	public void PlayerStart(){
		if(player!=null){
			player.start();
		}
	}
	
	public boolean isPlaying(){
		if(player==null)return false;
		return player.isPlaying();
	}
}
