package com.nortaro.aie_teacher.loader;

import android.graphics.Bitmap;

/**
 * An image whose native size can be read before it is rendered at a chosen size.
 */
public interface ImageLoader
{
	/**
	 * Return the image size as an integer array of width and height.
	 *
	 * @return [width, height] of the image
	 */
	int[] loadSize();

	/**
	 * Return an image bitmap with the desired dimensions.
	 *
	 * Note that the target dimensions are just a hint for the loader; in
	 * certain circumstances the actual size of the returned bitmap may differ.
	 *
	 * @param width Target width
	 * @param height Target height
	 * @return Bitmap
	 */
	Bitmap load(int width, int height);
}
