/*
 * Draws a Gallery whose children sit deeper along the z axis the farther their centres lie from
 * the middle of the padded content area, and slows horizontal flings. onSizeChanged stores that
 * middle; getChildStaticTransformation turns each child's distance from it into a depth that
 * applyCameraTransform writes into the child's Transformation matrix.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.ImageView;

public class GalleryFlow extends Gallery {
  private Camera mCamera = new Camera();
  /**
   * Scale for the depth: a child one third of its width off centre gets 60.
   */
  private int mMaxRotationAngle = 60;
  /**
   * Zero until the first onSizeChanged call.
   */
  private int mCoveflowCenter;
    
  public GalleryFlow(Context context) {
    super(context);
    // Without this the Gallery never asks getChildStaticTransformation for a child's matrix.
    this.setStaticTransformationsEnabled(true);
  }

  public GalleryFlow(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.setStaticTransformationsEnabled(true);
  }

  // Pushes the view back along the z axis by the given amount, centred on the view
  private void applyCameraTransform(ImageView view, Transformation t, int rotationAngle){
	  mCamera.save();
	  final Matrix imageMatrix = t.getMatrix();
      final int imageHeight = view.getLayoutParams().height;
      final int imageWidth = view.getLayoutParams().width;

      // Only a z translation is applied; the absolute value pushes children on both sides back by
      // the same depth.
      mCamera.translate(0.0f, 0.0f, (float) Math.abs(rotationAngle));
      mCamera.getMatrix(imageMatrix);
      // Shifting by half the size before and after makes the camera matrix act about the view's
      // centre.
      imageMatrix.preTranslate(-(imageWidth/2), -(imageHeight/2));
      imageMatrix.postTranslate((imageWidth/2), (imageHeight/2));
      mCamera.restore();
  }
  
  @Override
  public boolean getChildStaticTransformation(View child, Transformation transformation) {
      final int childCenter = child.getLeft() + child.getWidth() / 2;
      final int childWidth = child.getWidth();
      int rotationAngle = 0;

      transformation.clear();
      transformation.setTransformationType(Transformation.TYPE_BOTH);

      if (childCenter == mCoveflowCenter) {
          applyCameraTransform((ImageView) child, transformation, 0);
      } else {
          // Example: centre 400, child centre 300, width 200 gives 100 * 3 / 200 * 60 = 90.
          rotationAngle = (int) ((mCoveflowCenter - childCenter) * 3.0F / childWidth * mMaxRotationAngle);

          applyCameraTransform((ImageView) child, transformation, rotationAngle);
      }

      return true;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    // Only the horizontal velocity is cut to a quarter before the Gallery handles the fling.
    return super.onFling(e1, e2, velocityX/4, velocityY);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
     // Example: width 1000, paddings 20 and 40 give 940 / 2 + 20 = 490.
     mCoveflowCenter = (this.getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
     super.onSizeChanged(w, h, oldw, oldh);
  }

  
}
