/*
 * Records microphone audio to an AAC file in the guitar folder, named after the current time, and
 * then lets the caller stop, rename, delete or read the name of that file. The path field is state
 * shared by every method: initRecord sets it and the others read it, so initRecord has to run
 * first. recorder is non-null only between a successful start and RecorderRelease.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.audio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;
import android.widget.Toast;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.guitar.perfectguitar.DirUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class RecordUtil {
	Context context;
	private String path;
	private MediaRecorder recorder = null;


	public RecordUtil(Activity _context) {
		context = _context;
	}

	//更改录音文件名称
	public String ReName(String name) {
		File file = new File(path);
		String tmp = file.getParent();
		if (tmp == null) {
			Toast.makeText(context, R.string.sdcard_not_exist,
					Toast.LENGTH_SHORT).show();
		} else {
			tmp += "/" + name + ".aac";
			file.renameTo(new File(tmp));
		}
		return null;
	}

	//开始录音
	public boolean initRecord(){
		String path_v = DirUtils.getGuitarDir();
		// A null folder is treated as missing storage: a toast is shown and nothing is recorded.
		if (path_v == null) {
			Toast.makeText(context, R.string.sdcard_not_exist,
					Toast.LENGTH_SHORT).show();
			return false;
		}

		// The timestamp has one-second resolution, so two starts in the same second produce the
		// same path.
		@SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd-HH.mm.ss-aaa");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String fileName = formatter.format(curDate);
		path = path_v + "/" + fileName + ".aac";
		Log.e("record:", path);
		recorder = new MediaRecorder();
		// MediaRecorder needs this order: audio source, then output format, then output file and
		// encoder, then prepare and start.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
		recorder.setOutputFile(path);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		try {
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			// On failure the recorder is released and nulled, so a later RecorderRelease skips
			// stop.
			recorder.release();
			recorder = null;
			Toast.makeText(context, "Record Start Error, Please try again later.",
					Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}

	//结束录音
	public String RecorderRelease() {
		if (recorder!=null) {
			try {
				// stop throws if the recording holds no valid data, as when it is stopped right
				// after starting; the catch then returns an empty string instead of the path.
				recorder.stop();
				recorder.reset();
				recorder.release();
				recorder = null;
			} catch (Exception e) {
				recorder.release();
				recorder = null;
				return "";
			}
		}
		// Also returns path when no recording is active, which is null if initRecord never set it.
		return path;
	}

	//删除录音文件
	public void deleteRecord() {
		if (path!=null) {
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}
		}
	}

	public String getRecordName() {
		File file = new File(path);
		// Strips the extension: .../take1.aac gives take1.
		return file.getName().substring(0, file.getName().indexOf(".aac"));
	}

}
