/*
 * Decodes the whole stream into a bitmap once, in the constructor, then reports that bitmap's
 * pixel size and returns filtered, rescaled copies of it at any requested size.
 */
package com.nortaro.aie_teacher.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class BitmapImageLoader implements ImageLoader
{
	private final Bitmap bitmap;

	public BitmapImageLoader(InputStream source)
	{
		bitmap = BitmapFactory.decodeStream(source);
	}

	@Override public int[] loadSize()
	{
		return new int[] {bitmap.getWidth(), bitmap.getHeight()};
	}

	@Override public Bitmap load(int width, int height)
	{
		// Scale to desired size
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}
