/*
 * Shows toasts through one shared Toast, so repeated calls replace the text instead of stacking
 * new toasts.
 */
package com.nortaro.aie_teacher.view;

import android.content.Context;
import android.widget.Toast;

public class ToastView {

	protected static Toast currentToast;

	public static int lengthShort = Toast.LENGTH_SHORT;

	public static int lengthLong = Toast.LENGTH_LONG;
	
	private static String lastMessage;

	private static long lastShowTime;

	private static long currentTime;

	/**
	 * The first call creates the toast with that call's context and duration. Later calls show a
	 * new message at once, and repeat the same message only if more than duration milliseconds
	 * passed since the previous call, which every call records.
	 */
	public static void showToast(Context context, String message, int duration) {
		if (currentToast == null) {
			currentToast =Toast.makeText(context, message, duration);
			currentToast.show();
			lastMessage = message;
			currentTime = System.currentTimeMillis();
		} else {
			currentTime = System.currentTimeMillis();
			if (!message.equals(lastMessage)) {
				lastMessage = message;
				currentToast.setText(message);
				currentToast.show();
			} else if (currentTime - lastShowTime > duration) {
				currentToast.show();
			}
		}
		lastShowTime = currentTime;
	}

	public static void showToastRes(Context context, int strId, int duration) {
		showToast(context, context.getString(strId), duration);
	}

}
