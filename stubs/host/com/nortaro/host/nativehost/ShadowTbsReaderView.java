// Host side of TBS/X5 under Robolectric: there is no downloaded X5 core on the JVM, so TbsReaderView is built
// without one (the SDK's own constructor throws "Current SDK not support TbsReaderView") and answers preOpen with
// false: no file type can be opened.
package com.nortaro.host.nativehost;

import android.content.Context;

import com.tencent.smtt.sdk.TbsReaderView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(value = TbsReaderView.class, isInAndroidSdk = false)
public class ShadowTbsReaderView extends ShadowViewGroup {
    @Implementation
    protected void __constructor__(Context context, TbsReaderView.ReaderCallback callback) {
    }

    @Implementation
    protected boolean preOpen(String fileExt, boolean download) {
        return false;
    }
}
