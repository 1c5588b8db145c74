package com.nortaro.aie_teacher.music.ui.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.music.ui.managers.SoundManager;
import com.nortaro.aie_teacher.music.ui.managers.TuneManager;

/**
 * The piano (route /music/ui/activities/PianoActivity): two octaves from middle C, the black keys
 * over the white ones. A key sounds when pressed.
 */
public class PianoActivity extends Activity {
	/** Width of a black key, and where it starts past the start of the white key before it. */
	private static final float BLACK_WIDTH = 0.6f;
	private static final float BLACK_START = 0.7f;

	private SoundManager soundManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_piano);
		soundManager = SoundManager.getInstance(this);
		TuneManager tune = TuneManager.getInstance(this);
		findViewById(R.id.iv_back).setOnClickListener(v -> finish());

		LinearLayout whiteKeys = findViewById(R.id.ll_white_keys);
		LinearLayout blackKeys = findViewById(R.id.ll_black_keys);
		// Black row, measured in white key widths: a black key sits from BLACK_START past the start
		// of the white key before it, with gaps between.
		int white = 0;
		float pos = 0;
		for (int note = TuneManager.FIRST_NOTE; note <= TuneManager.LAST_NOTE; note++) {
			if (tune.isBlack(note)) {
				float start = white - 1 + BLACK_START;
				blackKeys.addView(new View(this), new LinearLayout.LayoutParams(0, 1, start - pos));
				blackKeys.addView(key(note, R.drawable.bg_piano_black, ""),
						new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, BLACK_WIDTH));
				pos = start + BLACK_WIDTH;
			} else {
				whiteKeys.addView(key(note, R.drawable.bg_piano_white, tune.getName(note)),
						new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
				white++;
			}
		}
		blackKeys.addView(new View(this), new LinearLayout.LayoutParams(0, 1, white - pos));
	}

	/** A key: sounds on touch down (or a click handed to it), shows pressed while held. */
	private TextView key(int note, int background, String name) {
		TextView key = new TextView(this);
		key.setBackgroundResource(background);
		key.setText(name);
		key.setTextColor(Color.DKGRAY);
		key.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		key.setContentDescription(TuneManager.getInstance(this).getName(note));
		key.setOnClickListener(v -> soundManager.play(note, 1f));
		key.setOnTouchListener((v, event) -> {
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				v.setPressed(true);
				soundManager.play(note, 1f);
			} else if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
				v.setPressed(false);
			}
			return true;
		});
		return key;
	}
}
