/*
 * A brush whose settings are applied by the setup function run in its constructor; type picks a
 * radial or a linear gradient.
 */
package com.nortaro.aie_teacher.huihua.features.editor.brushes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GradientBrush extends Brush {

    public enum Type {
        RADIAL,
        LINEAR
    }

    private Type type;

    public GradientBrush(Function1<? super GradientBrush, Unit> setup) {
        setup.invoke(this);
    }

    public void setType(Type type) {
        this.type = type;
    }
}
