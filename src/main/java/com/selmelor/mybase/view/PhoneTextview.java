package com.selmelor.mybase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

/**
 * TextView that logs every text change and can group digits with dashes.
 */
public class PhoneTextview extends TextView {
    public PhoneTextview(Context context) {
        super(context);
    }

    public PhoneTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This runs for every text change, including the setText call in formatPhone2. It does not
     * pass the call on to TextView.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        LogUtils.e(text);
    }

    /**
     * Adds a dash after the 3rd and 7th characters, so "13812345678" becomes "138-1234-5678".
     * Existing dashes are not removed first, so calling it twice adds more.
     */
    public void formatPhone2() {
        StringBuilder builder = new StringBuilder();
        String s = this.getText().toString().trim();
        for (int i = 0; i < s.length(); i++) {
            builder.append(s.charAt(i));
            if (i == 2 || i == 6) {
                builder.append("-");
            }
        }
        this.setText(builder.toString());
    }
}
