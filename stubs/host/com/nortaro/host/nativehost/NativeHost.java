// Host side of the served packages whose native code cannot load on the JVM (Fresco, MMKV, pdfium, GPUImage,
// TBS/X5), for Robolectric runs: the tests and the device stand-in run under NativeHostTestRunner, which registers
// the shadows below and instruments their packages, so the app's own calls reach them. The phone's microphone
// (ShadowMicrophone), a matrix that keeps itself when set from itself (ShadowMatrixHost) and the gallery's insertImage
// (ShadowGallery) are registered with them.
// pdfium has no host part: PDFView loads, its decoding task meets the missing native library and reports it
// through PDFView's own error path (onError listener, else the log); no page is rendered.
package com.nortaro.host.nativehost;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

public final class NativeHost {
    /** The host shadows. */
    public static final Class<?>[] SHADOWS = {ShadowFresco.class, ShadowMMKV.class, ShadowTbsReaderView.class, ShadowGPUImage.class,
            ShadowMicrophone.class, ShadowMatrixHost.class, ShadowGallery.class};

    /** The packages Robolectric must instrument so the shadows apply. */
    public static final String[] INSTRUMENTED_PACKAGES = {
            "com.facebook.drawee.backends.pipeline", "com.tencent.mmkv", "com.tencent.smtt.sdk", "jp.co.cyberagent.android.gpuimage"};

    private NativeHost() {
    }

    /** Fresco's pipeline with Java memory and Java decoding: no native memory chunks, transcoder or decoder. */
    public static ImagePipelineConfig frescoConfig(Context context) {
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(context)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageDecoder(new JvmImageDecoder());
        builder.experiment().setNativeCodeDisabled(true);
        return builder.build();
    }
}
