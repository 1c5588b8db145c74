package com.nortaro.aie_teacher.huihua.features.editor;

/**
 * AUTO keeps a brush stroke inside the area of the page where it began.
 */
public enum MaskType {
    AUTO
}
