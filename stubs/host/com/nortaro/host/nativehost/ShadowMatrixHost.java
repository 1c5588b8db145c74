// Host side of android.graphics.Matrix under Robolectric's legacy graphics: as on a phone, a matrix set from itself
// (m.set(m)) stays as it is, where Robolectric's legacy matrix empties itself first. uCrop's image view (the picture
// picker's crop screen) does that after each move, and would else lose the picture's place and scale. Native
// graphics keep Robolectric's native matrix.
package com.nortaro.host.nativehost;

import android.graphics.Matrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowLegacyMatrix;
import org.robolectric.shadows.ShadowNativeMatrix;

@Implements(value = Matrix.class, shadowPicker = ShadowMatrixHost.Picker.class)
public class ShadowMatrixHost extends ShadowLegacyMatrix {
    @RealObject
    private Matrix self;

    @Implementation
    @Override
    protected void set(Matrix src) {
        if (src != self) super.set(src);
    }

    public static class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowMatrixHost.class, ShadowNativeMatrix.class);
        }
    }
}
