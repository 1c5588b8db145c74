package com.nortaro.aie_teacher.guitar.perfectguitar;

import android.os.Environment;

import java.io.File;

/**
 * Folders of the guitar on the external storage.
 */
public class DirUtils {
	/** Folder of the guitar's recordings, made when missing; null when no storage is mounted. */
	public static String getGuitarDir() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return null;
		}
		File dir = new File(Environment.getExternalStorageDirectory(), "guitar/record");
		if (!dir.exists() && !dir.mkdirs()) {
			return null;
		}
		return dir.getPath();
	}
}
