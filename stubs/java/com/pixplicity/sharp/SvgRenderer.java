// Part of the Sharp stand-in: walks the SVG with a pull parser and draws each shape into a recording Picture.
package com.pixplicity.sharp;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SvgRenderer {
    private static final List<String> SKIPPED = Arrays.asList("defs", "clipPath", "mask", "symbol", "style", "title", "desc", "metadata", "pattern");
    private static final Pattern TRANSFORM = Pattern.compile("(\\w+)\\s*\\(([^)]*)\\)");

    /** Inherited presentation values of the current group. */
    private static final class Style {
        Integer fill = Color.BLACK;
        Integer stroke;
        float strokeWidth = 1;
        float fillOpacity = 1;
        float strokeOpacity = 1;
        float opacity = 1;
        boolean evenOdd;

        Style copy() {
            Style s = new Style();
            s.fill = fill;
            s.stroke = stroke;
            s.strokeWidth = strokeWidth;
            s.fillOpacity = fillOpacity;
            s.strokeOpacity = strokeOpacity;
            s.opacity = opacity;
            s.evenOdd = evenOdd;
            return s;
        }
    }

    private final OnSvgElementListener listener;
    private final Deque<Style> styles = new ArrayDeque<>();
    private XmlPullParser parser;
    private Map<String, String> css;
    private Canvas canvas;
    private RectF bounds;

    SvgRenderer(OnSvgElementListener listener) {
        this.listener = listener;
    }

    SharpPicture render(InputStream in) {
        Picture picture = new Picture();
        try {
            parser = Xml.newPullParser();
            parser.setInput(in, null);
            int skip = 0;
            int svgDepth = 0;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG) continue;
                String name = parser.getName();
                if (name.contains(":")) name = name.substring(name.indexOf(':') + 1);
                if (event == XmlPullParser.START_TAG) {
                    if (skip > 0 || SKIPPED.contains(name)) {
                        skip++;
                        continue;
                    }
                    css = css(parser.getAttributeValue(null, "style"));
                    if (name.equals("svg") && svgDepth++ == 0) {
                        begin(picture);
                        styles.push(style(new Style()));
                    } else if (name.equals("g") || name.equals("a") || name.equals("svg")) {
                        canvas.save();
                        transform();
                        styles.push(style(styles.peek()));
                    } else if (canvas != null) {
                        Path path = shape(name);
                        if (path != null) draw(path, style(styles.peek()));
                    }
                } else if (skip > 0) {
                    skip--;
                } else if (name.equals("svg") && --svgDepth == 0) {
                    styles.pop();
                    if (listener != null) listener.onSvgEnd(canvas, bounds);
                    picture.endRecording();
                    canvas = null;
                } else if (name.equals("g") || name.equals("a") || name.equals("svg")) {
                    styles.pop();
                    canvas.restore();
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Cannot read SVG", e);
        }
        return new SharpPicture(picture);
    }

    private void begin(Picture picture) {
        float[] box = null;
        String viewBox = parser.getAttributeValue(null, "viewBox");
        if (viewBox != null) {
            String[] v = viewBox.trim().split("[\\s,]+");
            box = new float[]{num(v[0]), num(v[1]), num(v[2]), num(v[3])};
        }
        float w = length(parser.getAttributeValue(null, "width"), box == null ? 100 : box[2]);
        float h = length(parser.getAttributeValue(null, "height"), box == null ? 100 : box[3]);
        canvas = picture.beginRecording((int) Math.ceil(w), (int) Math.ceil(h));
        bounds = new RectF(0, 0, w, h);
        if (box != null && box[2] > 0 && box[3] > 0) {
            canvas.scale(w / box[2], h / box[3]);
            canvas.translate(-box[0], -box[1]);
        }
        if (listener != null) listener.onSvgStart(canvas, bounds);
    }

    private Path shape(String name) {
        Path path = new Path();
        switch (name) {
            case "path":
                String d = attr("d");
                return d == null ? null : PathParser.parse(d);
            case "rect": {
                float x = f("x"), y = f("y"), w = f("width"), h = f("height");
                float rx = f("rx"), ry = f("ry");
                if (rx == 0) rx = ry;
                if (ry == 0) ry = rx;
                if (rx > 0) path.addRoundRect(new RectF(x, y, x + w, y + h), rx, ry, Path.Direction.CW);
                else path.addRect(x, y, x + w, y + h, Path.Direction.CW);
                return path;
            }
            case "circle":
                path.addCircle(f("cx"), f("cy"), f("r"), Path.Direction.CW);
                return path;
            case "ellipse": {
                float cx = f("cx"), cy = f("cy"), rx = f("rx"), ry = f("ry");
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                return path;
            }
            case "line":
                path.moveTo(f("x1"), f("y1"));
                path.lineTo(f("x2"), f("y2"));
                return path;
            case "polyline":
            case "polygon": {
                String points = attr("points");
                if (points == null) return null;
                String[] v = points.trim().split("[\\s,]+");
                for (int i = 0; i + 1 < v.length; i += 2) {
                    if (i == 0) path.moveTo(num(v[0]), num(v[1]));
                    else path.lineTo(num(v[i]), num(v[i + 1]));
                }
                if (name.equals("polygon")) path.close();
                return path;
            }
            default:
                return null;
        }
    }

    private void draw(Path path, Style s) {
        String id = parser.getAttributeValue(null, "id");
        canvas.save();
        transform();
        RectF elementBounds = new RectF();
        path.computeBounds(elementBounds, true);
        path.setFillType(s.evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        if (s.fill != null) paint(id, path, elementBounds, s.fill, s.fillOpacity * s.opacity, Paint.Style.FILL, 0);
        if (s.stroke != null && s.strokeWidth > 0) paint(id, path, elementBounds, s.stroke, s.strokeOpacity * s.opacity, Paint.Style.STROKE, s.strokeWidth);
        canvas.restore();
    }

    private void paint(String id, Path path, RectF elementBounds, int color, float alpha, Paint.Style style, float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(style);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setAlpha(Math.round(255 * Math.max(0, Math.min(1, alpha))));
        Path drawn = listener != null ? listener.onSvgElement(id, path, elementBounds, canvas, bounds, paint) : path;
        if (drawn == null) return;
        canvas.drawPath(drawn, paint);
        if (listener != null) listener.onSvgElementDrawn(id, drawn, canvas, paint);
    }

    /** Copies the parent style and applies this element's presentation attributes and style="...". */
    private Style style(Style parent) {
        Style s = parent.copy();
        String v;
        if ((v = attr("fill")) != null) s.fill = color(v);
        if ((v = attr("stroke")) != null) s.stroke = color(v);
        if ((v = attr("stroke-width")) != null) s.strokeWidth = num(v);
        if ((v = attr("fill-opacity")) != null) s.fillOpacity = num(v);
        if ((v = attr("stroke-opacity")) != null) s.strokeOpacity = num(v);
        if ((v = attr("opacity")) != null) s.opacity *= num(v);
        if ((v = attr("fill-rule")) != null) s.evenOdd = v.trim().equals("evenodd");
        return s;
    }

    private void transform() {
        String t = parser.getAttributeValue(null, "transform");
        if (t == null) return;
        Matrix result = new Matrix();
        Matcher m = TRANSFORM.matcher(t);
        while (m.find()) {
            String[] a = m.group(2).trim().split("[\\s,]+");
            float[] n = new float[a.length];
            for (int i = 0; i < a.length; i++) n[i] = a[i].isEmpty() ? 0 : num(a[i]);
            Matrix step = new Matrix();
            switch (m.group(1)) {
                case "matrix":
                    if (n.length >= 6) step.setValues(new float[]{n[0], n[2], n[4], n[1], n[3], n[5], 0, 0, 1});
                    break;
                case "translate":
                    step.setTranslate(n[0], n.length > 1 ? n[1] : 0);
                    break;
                case "scale":
                    step.setScale(n[0], n.length > 1 ? n[1] : n[0]);
                    break;
                case "rotate":
                    if (n.length >= 3) step.setRotate(n[0], n[1], n[2]);
                    else step.setRotate(n[0]);
                    break;
                case "skewX":
                    step.setSkew((float) Math.tan(Math.toRadians(n[0])), 0);
                    break;
                case "skewY":
                    step.setSkew(0, (float) Math.tan(Math.toRadians(n[0])));
                    break;
                default:
                    break;
            }
            result.preConcat(step);
        }
        canvas.concat(result);
    }

    private String attr(String name) {
        String v = css.get(name);
        return v != null ? v : parser.getAttributeValue(null, name);
    }

    private float f(String name) {
        String v = parser.getAttributeValue(null, name);
        return v == null ? 0 : num(v);
    }

    private static Map<String, String> css(String style) {
        Map<String, String> map = new HashMap<>();
        if (style == null) return map;
        for (String decl : style.split(";")) {
            int colon = decl.indexOf(':');
            if (colon > 0) map.put(decl.substring(0, colon).trim(), decl.substring(colon + 1).trim());
        }
        return map;
    }

    private static Integer color(String v) {
        v = v.trim();
        // Any url(...) paint, such as a gradient, leaves that fill or stroke off here, and defs
        // are skipped; Sharp itself draws linear and radial gradients defined in defs.
        if (v.equals("none") || v.equals("transparent") || v.startsWith("url(")) return null;
        if (v.startsWith("#") && v.length() == 4) {
            v = "#" + v.charAt(1) + v.charAt(1) + v.charAt(2) + v.charAt(2) + v.charAt(3) + v.charAt(3);
        }
        if (v.startsWith("rgb(")) {
            String[] c = v.substring(4, v.indexOf(')')).split(",");
            int[] rgb = new int[3];
            for (int i = 0; i < 3; i++) {
                String p = c[i].trim();
                rgb[i] = p.endsWith("%") ? Math.round(num(p) * 2.55f) : Math.round(num(p));
            }
            return Color.rgb(rgb[0], rgb[1], rgb[2]);
        }
        try {
            return Color.parseColor(v);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    private static float length(String v, float fallback) {
        if (v == null || v.trim().endsWith("%")) return fallback;
        return num(v);
    }

    /** The leading number of v ("12", "1.5e2", "10px"). */
    static float num(String v) {
        v = v.trim();
        int end = 0;
        while (end < v.length() && "+-.0123456789eE".indexOf(v.charAt(end)) >= 0) end++;
        return end == 0 ? 0 : Float.parseFloat(v.substring(0, end));
    }
}
