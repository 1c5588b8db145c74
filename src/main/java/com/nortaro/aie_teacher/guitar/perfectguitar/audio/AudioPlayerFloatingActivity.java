/*
 * Plays one audio file, named by the intent extras FILENAME (shown as the title) and FULLNAME (the
 * path played), in a small screen with one button and a progress bar. playStatus holds the state:
 * 1 playing, 2 paused, 3 stopped with the player released. The button cycles through start, pause
 * and resume. The shared MediaPlayerUtil posts to playHandler: message 2 sets the bar maximum, 1
 * moves the bar and polls again every 500 ms while playing, and 3 resets everything after the
 * track ends or fails to open. Back and onPause both release the player, and onPause also finishes
 * the activity.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.audio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;

public class AudioPlayerFloatingActivity extends Activity{
	private String FILENAME;
	private String FULLNAME;
	/**
	 * Static and shared; onCreate reassigns it through getInstance, which also points the player's
	 * messages at this instance's playHandler.
	 */
	public static MediaPlayerUtil mediaPlayerUtil;
	
	public ProgressBar progressBar;
	public ImageView audio_player_play_btn;
	private TextView audio_player_title;
	Handler playHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				if(progressBar==null)return;
				// Position and maximum are both in 500 ms steps: a 30 s track gives a maximum of
				// 60, and at 12.5 s the bar shows 25.
				progressBar.setProgress(mediaPlayerUtil.getCurrentPos());
				if(mediaPlayerUtil.isPlaying()){
					// The poll stops itself once the player is no longer playing; resumeMedia
					// restarts it by sending 1.
					playHandler.sendEmptyMessageDelayed(1, 500);
				}
				break;
			case 2:
				if(progressBar==null)return;
				progressBar.setMax(msg.arg1);
				break;
			case 3:
				progressBar.setProgress(0);
				audio_player_play_btn.setImageResource(R.drawable.play_item);
				// After this release the player is null, so the next click takes the
				// startPlayMedia path, which builds a fresh MediaPlayer.
				mediaPlayerUtil.PlayRelease();
				playStatus = 3;
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		};
	};
	
	public int playStatus = 3;
	
	//开始播放
	public void startPlayMedia(){
		// From the paused state the click handler calls resumeMedia instead, so this path only
		// starts a new playback from status 3.
		if(playStatus != 1){
			playStatus = 1;
			mediaPlayerUtil.startPlay(FULLNAME);
			audio_player_play_btn.setImageResource(R.drawable.action_stop);
		}
	}
	
	//关闭播放
	private void ReleasePlayMedia(){
		mediaPlayerUtil.PlayRelease();
		playStatus = 3;
	}
	
	//暂停播放
	public void PlayMediaPause(){
		playStatus = 2;
		mediaPlayerUtil.PlayPause();
		audio_player_play_btn.setImageResource(R.drawable.play_item);
		// Dropping the pending polls freezes the bar while paused.
		playHandler.removeMessages(1);
	}

	public void resumeMedia(){
		playStatus = 1;
		mediaPlayerUtil.PlayerStart();
		audio_player_play_btn.setImageResource(R.drawable.action_stop);
		// Sent at once, not delayed, so the bar moves as soon as playback resumes.
		playHandler.sendEmptyMessage(1);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent i = this.getIntent();
		FILENAME = i.getStringExtra("FILENAME");
		FULLNAME = i.getStringExtra("FULLNAME");
		mediaPlayerUtil = MediaPlayerUtil.getInstance(playHandler);
		
		setContentView(R.layout.audio_player_dialog_view);
		progressBar = (ProgressBar)findViewById(R.id.audio_player_progress);
		audio_player_title = (TextView)findViewById(R.id.audio_player_title);
		audio_player_title.setText(FILENAME);
		audio_player_play_btn = (ImageView)findViewById(R.id.audio_player_play_btn);
		audio_player_play_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(playStatus == 1){
					PlayMediaPause();
				}
				else if(playStatus == 2){
					resumeMedia();
				}
				else if(playStatus == 3){
					startPlayMedia();
				}
			}
		});
		// Playback starts as soon as the screen opens, without a click.
		startPlayMedia();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// The call falls through to super, so back still closes the activity after the player
			// is released.
			ReleasePlayMedia();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Leaving the screen ends playback and closes it, so it never keeps playing in the
		// background.
		ReleasePlayMedia();
		this.finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The screen stays on from onStart until onStop clears the flag.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
	@Override
    public void onStop() {
		super.onStop();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reports every touch that no view consumed as handled.
		return true;
	}
	
}
