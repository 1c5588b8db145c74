// Stand-in for Sharp (SVG for Android): reads an SVG (the plain subset: path, rect, circle, ellipse, line, polyline,
// polygon in nested groups, with fill/stroke/opacity and transforms) and records it into a Picture.
package com.pixplicity.sharp;

import java.io.InputStream;

public class Sharp {
    private final InputStream source;
    private OnSvgElementListener listener;

    private Sharp(InputStream source) {
        this.source = source;
    }

    public static Sharp loadInputStream(InputStream source) {
        return new Sharp(source);
    }

    public Sharp setOnElementListener(OnSvgElementListener listener) {
        this.listener = listener;
        return this;
    }

    public SharpPicture getSharpPicture() {
        return new SvgRenderer(listener).render(source);
    }
}
