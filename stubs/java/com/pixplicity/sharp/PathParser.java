// Part of the Sharp stand-in: turns SVG path data (M L H V C S Q T A Z, absolute and relative) into an android Path.
package com.pixplicity.sharp;

import android.graphics.Path;

final class PathParser {
    private final String s;
    private int i;

    private PathParser(String s) {
        this.s = s;
    }

    static Path parse(String d) {
        Path path = new Path();
        try {
            new PathParser(d).build(path);
        } catch (RuntimeException ignored) {
            // keep what was read before the bad data
        }
        return path;
    }

    private void build(Path path) {
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char prev = ' ';
        while (true) {
            skip();
            if (i >= s.length()) return;
            char c = s.charAt(i);
            char cmd;
            if (Character.isLetter(c)) {
                cmd = c;
                i++;
            } else if (prev != ' ' && prev != 'Z' && prev != 'z') {
                cmd = prev == 'M' ? 'L' : prev == 'm' ? 'l' : prev;
            } else {
                return;
            }
            boolean rel = Character.isLowerCase(cmd);
            float ox = rel ? x : 0, oy = rel ? y : 0;
            char up = Character.toUpperCase(cmd);
            switch (up) {
                case 'M':
                    x = ox + num();
                    y = oy + num();
                    path.moveTo(x, y);
                    startX = x;
                    startY = y;
                    break;
                case 'L':
                    x = ox + num();
                    y = oy + num();
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + num();
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + num();
                    path.lineTo(x, y);
                    break;
                case 'C': {
                    float x1 = ox + num(), y1 = oy + num();
                    ctrlX = ox + num();
                    ctrlY = oy + num();
                    x = ox + num();
                    y = oy + num();
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'S': {
                    boolean smooth = "CcSs".indexOf(prev) >= 0;
                    float x1 = smooth ? 2 * x - ctrlX : x, y1 = smooth ? 2 * y - ctrlY : y;
                    ctrlX = ox + num();
                    ctrlY = oy + num();
                    x = ox + num();
                    y = oy + num();
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'Q':
                    ctrlX = ox + num();
                    ctrlY = oy + num();
                    x = ox + num();
                    y = oy + num();
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                case 'T': {
                    boolean smooth = "QqTt".indexOf(prev) >= 0;
                    ctrlX = smooth ? 2 * x - ctrlX : x;
                    ctrlY = smooth ? 2 * y - ctrlY : y;
                    x = ox + num();
                    y = oy + num();
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                }
                case 'A': {
                    float rx = num(), ry = num(), rot = num();
                    boolean large = flag(), sweep = flag();
                    float nx = ox + num(), ny = oy + num();
                    arc(path, x, y, rx, ry, rot, large, sweep, nx, ny);
                    x = nx;
                    y = ny;
                    break;
                }
                case 'Z':
                    path.close();
                    x = startX;
                    y = startY;
                    break;
                default:
                    return;
            }
            prev = cmd;
        }
    }

    private void skip() {
        while (i < s.length() && (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == ',')) i++;
    }

    private float num() {
        skip();
        int start = i;
        if (i < s.length() && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
        boolean dot = false, exp = false;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                i++;
            } else if (c == '.' && !dot && !exp) {
                dot = true;
                i++;
            } else if ((c == 'e' || c == 'E') && !exp) {
                exp = true;
                i++;
                if (i < s.length() && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
            } else {
                break;
            }
        }
        return Float.parseFloat(s.substring(start, i));
    }

    private boolean flag() {
        skip();
        return s.charAt(i++) == '1';
    }

    /** SVG endpoint arc, as cubic pieces of at most 90 degrees. */
    private static void arc(Path path, float x0, float y0, float rx, float ry, float angle, boolean large, boolean sweep, float x, float y) {
        if (rx == 0 || ry == 0) {
            path.lineTo(x, y);
            return;
        }
        if (x0 == x && y0 == y) return;
        double phi = Math.toRadians(angle), cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x0 - x) / 2.0, dy = (y0 - y) / 2.0;
        double x1 = cos * dx + sin * dy, y1 = -sin * dx + cos * dy;
        double arx = Math.abs(rx), ary = Math.abs(ry);
        double lambda = x1 * x1 / (arx * arx) + y1 * y1 / (ary * ary);
        if (lambda > 1) {
            arx *= Math.sqrt(lambda);
            ary *= Math.sqrt(lambda);
        }
        double num = arx * arx * ary * ary - arx * arx * y1 * y1 - ary * ary * x1 * x1;
        double den = arx * arx * y1 * y1 + ary * ary * x1 * x1;
        double coef = (large == sweep ? -1 : 1) * Math.sqrt(Math.max(0, num / den));
        double cx1 = coef * arx * y1 / ary, cy1 = -coef * ary * x1 / arx;
        double cx = cos * cx1 - sin * cy1 + (x0 + x) / 2.0, cy = sin * cx1 + cos * cy1 + (y0 + y) / 2.0;
        double start = Math.atan2((y1 - cy1) / ary, (x1 - cx1) / arx);
        double end = Math.atan2((-y1 - cy1) / ary, (-x1 - cx1) / arx);
        double delta = end - start;
        if (sweep && delta < 0) delta += 2 * Math.PI;
        if (!sweep && delta > 0) delta -= 2 * Math.PI;
        int pieces = (int) Math.ceil(Math.abs(delta) / (Math.PI / 2));
        double step = delta / pieces, k = 4.0 / 3.0 * Math.tan(step / 4);
        double t = start;
        for (int p = 0; p < pieces; p++) {
            double t2 = t + step;
            double c1x = Math.cos(t) - k * Math.sin(t), c1y = Math.sin(t) + k * Math.cos(t);
            double c2x = Math.cos(t2) + k * Math.sin(t2), c2y = Math.sin(t2) - k * Math.cos(t2);
            path.cubicTo(px(c1x, c1y, cx, arx, ary, cos, sin), py(c1x, c1y, cy, arx, ary, cos, sin),
                    px(c2x, c2y, cx, arx, ary, cos, sin), py(c2x, c2y, cy, arx, ary, cos, sin),
                    px(Math.cos(t2), Math.sin(t2), cx, arx, ary, cos, sin), py(Math.cos(t2), Math.sin(t2), cy, arx, ary, cos, sin));
            t = t2;
        }
    }

    private static float px(double u, double v, double cx, double rx, double ry, double cos, double sin) {
        return (float) (cx + rx * u * cos - ry * v * sin);
    }

    private static float py(double u, double v, double cy, double rx, double ry, double cos, double sin) {
        return (float) (cy + rx * u * sin + ry * v * cos);
    }
}
