package com.nortaro.aie_teacher.huihua.features.editor;

/**
 * Told once the surface has loaded its project and can be painted on.
 */
public interface OnCanvasReadyListener {
    void onCanvasReady();
}
