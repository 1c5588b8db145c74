/*
 * Four stroke phases stored in BrushPoint; interpolated points always use CONTINUED.
 */
package com.nortaro.aie_teacher.huihua.features.editor.brushes;

public enum  BrushPhase {

    BEGAN,
    ENDED,
    CONTINUED,
    CANCELLED
}
