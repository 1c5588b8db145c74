// Stand-in for PictureSelector ucrop's util.MimeType: tells a video MIME type.
package com.yalantis.ucrop.util;

public final class MimeType {

    private MimeType() {
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
