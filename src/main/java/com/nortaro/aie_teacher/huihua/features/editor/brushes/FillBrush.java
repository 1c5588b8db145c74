package com.nortaro.aie_teacher.huihua.features.editor.brushes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the whole area of the page under the finger with the colour.
 */
public class FillBrush extends Brush {

    public FillBrush(Function1<? super FillBrush, Unit> setup) {
        setup.invoke(this);
    }
}
