// Stand-in for XPopup's PopupInfo: the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public View atView;
    public int maxWidth;
    public int maxHeight;
    public PopupPosition popupPosition;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput;
    public int offsetX;
    public int offsetY;
    public boolean hasStatusBarShadow;
    public PopupAnimation popupAnimation;
}
