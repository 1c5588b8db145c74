package com.nortaro.aie_teacher.huihua.bean;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The colour sets of the fill screen: by lightness (the same ten hues from light to dark) and by
 * theme (ten hues around one season's colour). Every set has ten colours, one per swatch, and each
 * set's title and pager colour share its index.
 */
public class PaintingRelatedCons {

    private static final float[][] LUMINANCE = {{0.35f, 1f}, {0.6f, 1f}, {0.9f, 0.95f}, {0.9f, 0.7f}, {0.9f, 0.45f}};
    private static final String[] LUMINANCE_TITLES = {"浅色", "柔和", "鲜艳", "深色", "暗色"};
    /** Each theme: the hue it starts from, the hue range it spreads over, saturation and value. */
    private static final float[][] THEMES = {{90, 120, 0.6f, 0.9f}, {0, 60, 0.85f, 1f}, {20, 40, 0.8f, 0.75f}, {180, 60, 0.4f, 0.95f}, {190, 60, 0.9f, 0.8f}};
    private static final String[] THEME_TITLES = {"春天", "夏天", "秋天", "冬天", "海洋"};

    public static List<String> getLuminanceTitle() {
        return Arrays.asList(LUMINANCE_TITLES);
    }

    public static List<String> getThemeTitles() {
        return Arrays.asList(THEME_TITLES);
    }

    /**
     * The pager colour of each lightness set: its middle colour.
     */
    public static List<Integer> getLuminanceColor(Context context) {
        return middles(getLuminanceAllColors(context));
    }

    public static List<Integer> getThemeColors(Context context) {
        return middles(getThemeAllColors(context));
    }

    public static List<List<Integer>> getLuminanceAllColors(Context context) {
        List<List<Integer>> sets = new ArrayList<>();
        for (float[] sv : LUMINANCE) {
            List<Integer> colors = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                colors.add(Color.HSVToColor(new float[]{i * 36f, sv[0], sv[1]}));
            }
            sets.add(colors);
        }
        return sets;
    }

    public static List<List<Integer>> getThemeAllColors(Context context) {
        List<List<Integer>> sets = new ArrayList<>();
        for (float[] theme : THEMES) {
            List<Integer> colors = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                float hue = (theme[0] + theme[1] * i / 9f) % 360f;
                // every other colour a little darker, so neighbours stay apart
                colors.add(Color.HSVToColor(new float[]{hue, theme[2], i % 2 == 0 ? theme[3] : theme[3] * 0.8f}));
            }
            sets.add(colors);
        }
        return sets;
    }

    private static List<Integer> middles(List<List<Integer>> sets) {
        List<Integer> colors = new ArrayList<>();
        for (List<Integer> set : sets) {
            colors.add(set.get(5));
        }
        return colors;
    }
}
