package com.nortaro.aie_teacher.huihua.features.editor.brushes;

/**
 * Which alpha a press changes: each dab's (flow) or the whole stroke's.
 */
public enum AlphaType {
    ADJUST_FLOW,
    ADJUST_STROKE
}
