// Stand-in for VerticalTabLayout's TabView: one tab, a title whose colour follows the selection, on a resource background.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TabView extends FrameLayout {

    private final TextView titleView;
    private ITabView.TabTitle title;

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(20, 30, 20, 30);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TabView setTitle(ITabView.TabTitle title) {
        this.title = title;
        titleView.setText(title.content);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize);
        setChecked(isSelected());
        return this;
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        if (title != null) titleView.setTextColor(checked ? title.colorSelected : title.colorNormal);
    }

    /** resId -1 (or 0): no background */
    public TabView setBackground(int resId) {
        if (resId == -1 || resId == 0) setBackground((android.graphics.drawable.Drawable) null);
        else setBackgroundResource(resId);
        return this;
    }
}
