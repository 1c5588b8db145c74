package com.nortaro.aie_teacher.guitar.perfectguitar;

import android.content.Intent;

import com.nortaro.aie_teacher.guitar.perfectguitar.audio.AudioPlayerFloatingActivity;
import com.nortaro.aie_teacher.guitar.perfectguitar.guitar.GuitarActivity;
import com.nortaro.aie_teacher.guitar.perfectguitar.ui.FileHandler;

import java.io.File;

/**
 * FileHandler for the file manager. Type codes 1, 3 and 11 open the floating audio player, and
 * every other code opens GuitarActivity.
 */
final class PlayMusicFile implements FileHandler {
	final FileManagerActivity activity;

	public PlayMusicFile(FileManagerActivity activity) {
		this.activity = activity;
	}

	public final void getResponseObj(Object[] paramVarArgs) {
		// paramVarArgs[0] must be an Integer type code and paramVarArgs[1] a File. A null code
		// throws on unboxing in the comparisons below.
		Integer localInteger = (Integer) paramVarArgs[0];
		File localFile = (File) paramVarArgs[1];
		if ((localInteger == 1) || (localInteger == 3) || (localInteger == 11)) {
			Intent localIntent2 = new Intent(this.activity, AudioPlayerFloatingActivity.class);
			localIntent2.putExtra("FULLNAME", localFile.getPath());
			localIntent2.putExtra("FILENAME", localFile.getName());
			this.activity.startActivity(localIntent2);
			return;
		}
		Intent localIntent3 = new Intent(this.activity, GuitarActivity.class);
		localIntent3.putExtra("NAME", localFile.getName());
		localIntent3.putExtra("PATH", localFile.getPath());
		// Opens GuitarActivity with guitar_mode false, rather than in guitar mode.
		localIntent3.putExtra("guitar_mode", false);
		this.activity.startActivity(localIntent3);
	}
}
