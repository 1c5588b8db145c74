// Host side of GPUImage under Robolectric: the JVM has no OpenGL ES, and GPUImage refuses to start without it, so
// the host answers its check with "supported". GPUImageView then inflates and takes images and filters, but its GL
// thread draws nothing (nor does capture() return). libyuv-decoder (camera frames) is not loaded.
package com.nortaro.host.nativehost;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GPUImage.class, isInAndroidSdk = false)
public class ShadowGPUImage {
    @Implementation
    protected boolean supportsOpenGLES2(Context context) {
        return true;
    }
}
