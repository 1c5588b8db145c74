// Stand-in for XPopup's PopupAnimation: the popup shows without animation, the value is only kept.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromRight
}
