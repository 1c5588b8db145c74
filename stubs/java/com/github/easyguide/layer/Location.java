// Stand-in for EasyGuide's Location: where a guide layer's extra view goes relative to the highlighted view.
package com.github.easyguide.layer;

public enum Location {
    COVER, TO_BOTTOM
}
