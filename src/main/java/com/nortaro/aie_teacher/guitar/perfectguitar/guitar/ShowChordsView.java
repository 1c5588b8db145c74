package com.nortaro.aie_teacher.guitar.perfectguitar.guitar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Diagram of a chord: six strings (low E on the left), four frets, a dot where a finger presses, "x"
 * over a muted string and "o" over an open one.
 */
public class ShowChordsView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String name = "";
	/** One character per string, low E first: 'x' muted, '0' open, '1'-'4' the fret pressed. */
	private String shape = "xxxxxx";

	public ShowChordsView(Context context) {
		super(context);
	}

	public ShowChordsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setChord(String name, String shape) {
		this.name = name;
		this.shape = shape;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float w = getWidth(), h = getHeight();
		float left = w * 0.15f, right = w * 0.85f, top = h * 0.3f, bottom = h * 0.95f;
		float stringGap = (right - left) / 5, fretGap = (bottom - top) / 4;
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(h * 0.12f);
		canvas.drawText(name, w / 2, h * 0.13f, paint);
		paint.setStrokeWidth(2);
		for (int i = 0; i <= 4; i++) {
			canvas.drawLine(left, top + i * fretGap, right, top + i * fretGap, paint);
		}
		paint.setTextSize(h * 0.08f);
		for (int s = 0; s < 6; s++) {
			float x = left + s * stringGap;
			canvas.drawLine(x, top, x, bottom, paint);
			char c = shape.charAt(s);
			if (c == 'x' || c == '0') {
				canvas.drawText(c == 'x' ? "x" : "o", x, top - h * 0.03f, paint);
			} else {
				canvas.drawCircle(x, top + (c - '0' - 0.5f) * fretGap, stringGap * 0.3f, paint);
			}
		}
	}
}
