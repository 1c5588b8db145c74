// Stand-in for Sharp's SharpPicture: the recorded SVG picture, and a drawable of it fitted to a size.
package com.pixplicity.sharp;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Picture;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

public class SharpPicture {
    private final Picture picture;

    SharpPicture(Picture picture) {
        this.picture = picture;
    }

    public Picture getPicture() {
        return picture;
    }

    /** A drawable whose longer side is size, keeping the picture's aspect ratio; the view (if any) is set to software drawing. */
    public Drawable createDrawable(View view, int size) {
        if (view != null) view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        int w = Math.max(1, picture.getWidth());
        int h = Math.max(1, picture.getHeight());
        float scale = (float) size / Math.max(w, h);
        Drawable drawable = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.save();
                canvas.translate(getBounds().left, getBounds().top);
                canvas.scale((float) getBounds().width() / w, (float) getBounds().height() / h);
                canvas.drawPicture(picture);
                canvas.restore();
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
        drawable.setBounds(0, 0, Math.round(w * scale), Math.round(h * scale));
        return drawable;
    }
}
