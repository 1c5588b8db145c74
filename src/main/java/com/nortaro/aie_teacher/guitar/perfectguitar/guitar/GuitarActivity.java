package com.nortaro.aie_teacher.guitar.perfectguitar.guitar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.guitar.perfectguitar.GuitarSettingActivity;
import com.nortaro.aie_teacher.guitar.perfectguitar.RecordingsListActivity;
import com.nortaro.aie_teacher.guitar.perfectguitar.SharePreferenceUtils;
import com.nortaro.aie_teacher.guitar.perfectguitar.audio.RecordUtil;
import com.nortaro.aie_teacher.guitar.perfectguitar.sound.PerfectGuitarManager;

/**
 * The guitar (route /guitar/perfectguitar/guitar/GuitarActivity). Chord mode: a chord button strums
 * the chord and a string plucks it at the chord's fret. Solo mode (extra guitar_mode true, or the
 * mode switch): each string has frets 0-4 to press. Settings (GuitarSettingActivity) give the
 * loudness, how long a string sounds, the pressed-string light, pitch bend, the metronome and the
 * count-in before a recording.
 */
public class GuitarActivity extends Activity {
	/** Instrument key of the guitar, handed to the settings and the recordings list. */
	public static final int RECORD_INS_KEY = 5;
	/** Chord names and shapes, one character per string from low E: 'x' muted, else the fret. */
	static final String[][] CHORDS = {{"C", "x32010"}, {"D", "xx0232"}, {"Dm", "xx0231"}, {"E", "022100"},
			{"Em", "022000"}, {"F", "133211"}, {"G", "320003"}, {"Am", "x02210"}};
	private static final String[] OPEN_NAMES = {"E", "B", "G", "D", "A", "E"};
	private static final String[] NOTE_NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
	/** Pitch of each open string (string 1, high e, first) in semitones above C. */
	private static final int[] OPEN_PITCH = {4, 11, 7, 2, 9, 4};
	/** Time between the strings of a strum, ms. */
	private static final int STRUM_GAP = 30;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private PerfectGuitarManager guitar;
	private LinearLayout llChords;
	private LinearLayout llStrings;
	private ShowChordsView showChordsView;
	private ImageView ivModeSwitch;
	private ImageView ivMetronome;
	private ImageView ivRecord;
	private boolean soloMode;
	private int chord;
	private RecordUtil recordUtil;
	private boolean recording;
	private int beat;
	/** Token of the count-in's posted clicks and start. */
	private final Object countInToken = new Object();
	private boolean countingIn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_guitar);
		guitar = PerfectGuitarManager.getInstance(this);
		guitar.init();
		// The improve tab loads the guitar's samples early from now on.
		SharePreferenceUtils.putLastKeyBordsOUNDS1(this, PerfectGuitarManager.SOUND_GUITAR);
		soloMode = getIntent().getBooleanExtra("guitar_mode", false);

		llChords = findViewById(R.id.ll_chords);
		llStrings = findViewById(R.id.ll_strings);
		showChordsView = findViewById(R.id.show_chords_view);
		ivModeSwitch = findViewById(R.id.iv_mode_switch);
		ivMetronome = findViewById(R.id.metronome);
		ivRecord = findViewById(R.id.iv_feature_record);
		findViewById(R.id.iv_back).setOnClickListener(v -> finish());
		findViewById(R.id.iv_menu_setting).setOnClickListener(v -> startActivity(
				new Intent(this, GuitarSettingActivity.class).putExtra("RECORD_INS_KEY", RECORD_INS_KEY)));
		findViewById(R.id.iv_guitar_list).setOnClickListener(v -> startActivity(
				new Intent(this, RecordingsListActivity.class).putExtra("RECORD_INS_KEY", RECORD_INS_KEY)));
		ivModeSwitch.setOnClickListener(v -> {
			soloMode = !soloMode;
			showMode();
		});
		ivMetronome.setOnClickListener(v -> {
			SharePreferenceUtils.setOPEN_METRONOME(this, !SharePreferenceUtils.getOpenMetronome(this));
			startMetronome();
		});
		ivRecord.setOnClickListener(v -> {
			if (recording) {
				stopRecord();
			} else if (SharePreferenceUtils.getRECORD_COUNT_DOWN(this)) {
				countIn(SharePreferenceUtils.getMetronomeMode(this));
			} else {
				startRecord();
			}
		});

		for (int i = 0; i < CHORDS.length; i++) {
			final int index = i;
			TextView button = new TextView(this);
			button.setText(CHORDS[i][0]);
			button.setGravity(Gravity.CENTER);
			button.setTextSize(18);
			button.setBackgroundResource(R.drawable.bg_guitar_chord);
			button.setOnClickListener(v -> {
				selectChord(index);
				strum();
			});
			llChords.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		}
		for (int s = 0; s < 6; s++) {
			LinearLayout row = new LinearLayout(this);
			row.setBackgroundResource(R.drawable.bg_guitar_string);
			for (int f = 0; f <= 4; f++) {
				TextView cell = new TextView(this);
				cell.setGravity(Gravity.CENTER);
				StringTouch touch = new StringTouch(s, f);
				cell.setOnTouchListener(touch);
				cell.setOnClickListener(touch);
				row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
			}
			llStrings.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		}
		selectChord(0);
		showMode();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Settings may have changed the metronome.
		startMetronome();
		// A count-in cut off by onPause starts again.
		if (countingIn) {
			countingIn = false;
			countIn(SharePreferenceUtils.getMetronomeMode(this));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(tick);
		handler.removeCallbacksAndMessages(countInToken);
		if (recording) {
			stopRecord();
		}
	}

	private void showMode() {
		ivModeSwitch.setSelected(soloMode);
		llChords.setVisibility(soloMode ? View.GONE : View.VISIBLE);
		showChordsView.setVisibility(soloMode ? View.GONE : View.VISIBLE);
		for (int s = 0; s < 6; s++) {
			LinearLayout row = (LinearLayout) llStrings.getChildAt(s);
			for (int f = 0; f <= 4; f++) {
				// Solo mode names the note under each fret; chord mode names the open string once.
				String label = soloMode ? NOTE_NAMES[(OPEN_PITCH[s] + f) % 12] : (f == 0 ? OPEN_NAMES[s] : "");
				((TextView) row.getChildAt(f)).setText(label);
			}
		}
	}

	private void selectChord(int index) {
		llChords.getChildAt(chord).setSelected(false);
		chord = index;
		llChords.getChildAt(chord).setSelected(true);
		showChordsView.setChord(CHORDS[index][0], CHORDS[index][1]);
	}

	/** Fret of string s (string 1, high e, is 0) in the chosen chord, -1 when muted. */
	private int chordFret(int s) {
		char c = CHORDS[chord][1].charAt(5 - s);
		return c == 'x' ? -1 : c - '0';
	}

	/** From the low E string up, one string every STRUM_GAP ms. */
	private void strum() {
		int delay = 0;
		for (int s = 5; s >= 0; s--) {
			final int string = s;
			final int fret = chordFret(string);
			if (fret < 0) {
				continue;
			}
			handler.postDelayed(() -> pluck(string, fret), delay);
			delay += STRUM_GAP;
		}
	}

	/** Sounds the string for the sustain time; returns the stream id. */
	private int pluck(int string, int fret) {
		int stream = guitar.play(string, fret, SharePreferenceUtils.getPressUreRATIO(this, "PRESSURERATIO"));
		handler.postDelayed(() -> guitar.stop(stream), SharePreferenceUtils.getSUSTAINTIME2(this));
		return stream;
	}

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			guitar.tick(beat % SharePreferenceUtils.getMetronomeMode(GuitarActivity.this) == 0);
			beat++;
			handler.postDelayed(this, 60000 / Math.max(1, SharePreferenceUtils.getMETRONOME_BMP(GuitarActivity.this)));
		}
	};

	/** Clicks at the set bpm while the metronome is on, the first beat of each bar higher. */
	private void startMetronome() {
		handler.removeCallbacks(tick);
		boolean on = SharePreferenceUtils.getOpenMetronome(this);
		ivMetronome.setSelected(on);
		if (on) {
			beat = 0;
			handler.post(tick);
		}
	}

	/** One bar of clicks at the set bpm, then the recording starts. */
	private void countIn(int beats) {
		if (countingIn) {
			return;
		}
		countingIn = true;
		int gap = 60000 / Math.max(1, SharePreferenceUtils.getMETRONOME_BMP(this));
		long now = SystemClock.uptimeMillis();
		for (int i = 0; i < beats; i++) {
			final boolean first = i == 0;
			handler.postAtTime(() -> guitar.tick(first), countInToken, now + (long) i * gap);
		}
		handler.postAtTime(() -> {
			countingIn = false;
			startRecord();
		}, countInToken, now + (long) beats * gap);
	}

	private void startRecord() {
		recordUtil = new RecordUtil(this);
		if (recordUtil.initRecord()) {
			recording = true;
			ivRecord.setSelected(true);
			Toast.makeText(this, R.string.guitar_record_start, Toast.LENGTH_SHORT).show();
		}
	}

	private void stopRecord() {
		recording = false;
		ivRecord.setSelected(false);
		String path = recordUtil.RecorderRelease();
		if (path == null || path.isEmpty()) {
			// Nothing was captured: the empty file goes.
			recordUtil.deleteRecord();
			Toast.makeText(this, R.string.guitar_record_failed, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, getString(R.string.guitar_record_saved, recordUtil.getRecordName()), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A finger on a string: chord mode plucks the chord's fret, solo mode the fret touched. With pitch
	 * bend on, dragging across the string in solo mode bends the note up to two semitones. A click
	 * (accessibility, or a tap handed to the view) plucks the same way.
	 */
	private final class StringTouch implements View.OnTouchListener, View.OnClickListener {
		private final int string;
		private final int fret;
		private int stream;
		private float downY;

		StringTouch(int string, int fret) {
			this.string = string;
			this.fret = fret;
		}

		private int played() {
			return soloMode ? fret : chordFret(string);
		}

		@Override
		public void onClick(View v) {
			if (played() >= 0) {
				pluck(string, played());
			}
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			View row = (View) v.getParent();
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					if (played() >= 0) {
						stream = pluck(string, played());
						row.setPressed(SharePreferenceUtils.isShowPressPoint(GuitarActivity.this));
					}
					downY = event.getY();
					return true;
				case MotionEvent.ACTION_MOVE:
					if (soloMode && stream != 0 && SharePreferenceUtils.isEnablePitchBend(GuitarActivity.this)) {
						float semitones = Math.min(2f, Math.abs(event.getY() - downY) * 2f / Math.max(1, v.getHeight()));
						guitar.bend(stream, fret + semitones);
					}
					return true;
				default:
					row.setPressed(false);
					stream = 0;
					return true;
			}
		}
	}
}
