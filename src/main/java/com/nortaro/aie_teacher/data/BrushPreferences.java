package com.nortaro.aie_teacher.data;

import android.content.SharedPreferences;

import com.nortaro.aie_teacher.huihua.features.editor.brushes.BrushManager;

/**
 * The brush picked last in the editor. Until one is picked, tablets start with the pencil and
 * phones with the fill brush.
 */
public class BrushPreferences {
    private static final String LAST_BRUSH = "last_brush";

    private final SharedPreferences prefs;
    private final boolean isTablet;

    public BrushPreferences(SharedPreferences prefs, boolean isTablet) {
        this.prefs = prefs;
        this.isTablet = isTablet;
    }

    public String lastBrushName() {
        return prefs.getString(LAST_BRUSH, isTablet ? BrushManager.DEFAULT_TABLET_BRUSH_NAME : BrushManager.DEFAULT_PHONE_BRUSH_NAME);
    }

    public void setLastBrushName(String name) {
        prefs.edit().putString(LAST_BRUSH, name).apply();
    }
}
