/*
 * Fills the screen with the guitar's recordings list and hands each tapped file to a
 * PlayMusicFile.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar;

import android.app.Activity;
import android.os.Bundle;

import com.nortaro.aie_teacher.guitar.perfectguitar.ui.RecordsListView;

/**
 * File manager: the guitar's files, each opened through PlayMusicFile.
 */
public class FileManagerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list reads the recordings folder once, when it is built, so it shows the files
		// present when this screen opens.
		setContentView(RecordsListView.getInstance(this, 0, new PlayMusicFile(this)).getListView());
	}
}
