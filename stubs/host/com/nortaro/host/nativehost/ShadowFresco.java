// Host side of Fresco under Robolectric: the app's Fresco.initialize(...) goes to the overload with native code
// off and, when the app gives no pipeline config, NativeHost's config (Java memory, Java decoder).
package com.nortaro.host.nativehost;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.DraweeConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Fresco.class, isInAndroidSdk = false)
public class ShadowFresco {
    @Implementation
    protected static void initialize(Context context) {
        initialize(context, null, null);
    }

    @Implementation
    protected static void initialize(Context context, ImagePipelineConfig config) {
        initialize(context, config, null);
    }

    @Implementation
    protected static void initialize(Context context, ImagePipelineConfig config, DraweeConfig draweeConfig) {
        Fresco.initialize(context, config != null ? config : NativeHost.frescoConfig(context), draweeConfig, false);
    }
}
