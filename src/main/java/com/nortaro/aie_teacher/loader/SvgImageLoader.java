/*
 * Renders an SVG as white filled shapes on a black background. The constructor attaches a shared
 * element listener that turns every filled paint white. The picture is parsed lazily on first use
 * and then cached, and loadSize caches the rounded picture size.
 */
package com.nortaro.aie_teacher.loader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.pixplicity.sharp.OnSvgElementListener;
import com.pixplicity.sharp.Sharp;
import com.pixplicity.sharp.SharpPicture;

import java.io.InputStream;

public class SvgImageLoader implements ImageLoader
{
	private final Sharp sharp;
	private SharpPicture picture = null;
	private int[] size = null;

	public SvgImageLoader(InputStream source)
	{
		sharp = Sharp.loadInputStream(source);
		sharp.setOnElementListener(PAGE_LISTENER);
	}

	/**
	 * Parses only once; later calls and loadSize reuse the same picture, so the listener set in
	 * the constructor applies to it.
	 */
	private SharpPicture getPicture()
	{
		if (picture == null)
		{
			picture = sharp.getSharpPicture();
		}

		return picture;
	}

	@Override public int[] loadSize()
	{
		if (size == null)
		{
			SharpPicture picture = getPicture();
			// The float size is rounded, so 99.6 by 40.2 becomes 100 by 40.
			size = new int[] {
				Math.round(picture.getPicture().getWidth()),
				Math.round(picture.getPicture().getHeight())
			};
		}
		return size;
	}

	@Override public Bitmap load(int width, int height)
	{
		// Render the SVG onto a black bitmap, retrying once when memory runs out
		Bitmap renderedBitmap = null;
		int attempts = 0;
		OutOfMemoryError imageFail = null;
		// A first OutOfMemoryError triggers a garbage collection and one retry at the same size; a
		// second failure ends the loop.
		while (renderedBitmap == null && attempts < 2)
		{
			try
			{
				renderedBitmap = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			} catch (OutOfMemoryError fail)
			{
				imageFail = fail;
				if (attempts > 0)
				{
					width = width / 2;
					height = height / 2;
				}
				System.gc();
				attempts++;
			}
		}
		if (renderedBitmap == null)
		{
			// Rethrows the last allocation failure so callers see the out-of-memory error.
			throw imageFail;
		}
		Canvas canvas = new Canvas(renderedBitmap);
		canvas.drawColor(0xff000000);
		// The drawable is sized from the larger of the two requested dimensions.
		Drawable drawable = getPicture().createDrawable(null,
			Math.max(width, height));
		drawable.draw(canvas);

		return renderedBitmap;
	}

	// Shared listener that paints filled elements white
	private static final PageElementListener PAGE_LISTENER = new PageElementListener();

	private static class PageElementListener implements OnSvgElementListener
	{
		@Override public void onSvgStart(Canvas canvas, RectF bounds)
		{
		}

		@Override public <T> T onSvgElement(String id, T element,
			RectF elementBounds, Canvas canvas, RectF canvasBounds, Paint paint)
		{
			// If the element is filled, change it to white.
			if (paint != null && paint.getStyle() == Paint.Style.FILL)
			{
				paint.setColor(Color.WHITE);
			}
			return element;
		}

		@Override public <T> void onSvgElementDrawn(String id, T element,
			Canvas canvas, Paint paint)
		{
		}

		@Override public void onSvgEnd(Canvas canvas, RectF bounds)
		{
		}
	}
}
