/*
 * Opens a file chosen in FileManagerActivity: type codes 1, 3 and 11 start the floating audio
 * player with the file's path and name, and every other code starts GuitarActivity with the name,
 * path and guitar_mode set to false.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar;

import android.content.Intent;

import com.nortaro.aie_teacher.guitar.perfectguitar.audio.AudioPlayerFloatingActivity;
import com.nortaro.aie_teacher.guitar.perfectguitar.guitar.GuitarActivity;
import com.nortaro.aie_teacher.guitar.perfectguitar.ui.FileHandler;

import java.io.File;

final class PlayMusicFile implements FileHandler {
	final FileManagerActivity activity;

	public PlayMusicFile(FileManagerActivity activity) {
		this.activity = activity;
	}

	public final void getResponseObj(Object[] objs) {
		// objs[0] must be an Integer type code and objs[1] a File. A null code
		// throws on unboxing in the comparisons below.
		Integer typeCode = (Integer) objs[0];
		File file = (File) objs[1];
		if ((typeCode == 1) || (typeCode == 3) || (typeCode == 11)) {
			Intent playerIntent = new Intent(this.activity, AudioPlayerFloatingActivity.class);
			playerIntent.putExtra("FULLNAME", file.getPath());
			playerIntent.putExtra("FILENAME", file.getName());
			this.activity.startActivity(playerIntent);
			// Returning here keeps the guitar screen from also being started.
			return;
		}
		Intent guitarIntent = new Intent(this.activity, GuitarActivity.class);
		guitarIntent.putExtra("NAME", file.getName());
		guitarIntent.putExtra("PATH", file.getPath());
		// Always false here, whatever the file type.
		guitarIntent.putExtra("guitar_mode", false);
		this.activity.startActivity(guitarIntent);
	}
}
