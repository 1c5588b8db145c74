/*
 * Gives an EditText keyboard focus by first making it focusable, in touch mode as well.
 */
package com.nortaro.module_caiwu.util;

import android.widget.EditText;

public class EditTextUtils
{
    public static void requestFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }
}
