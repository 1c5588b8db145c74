// Stand-in for TouchVG's IViewHelper (not served; a vendor jar with a native engine): controls one drawing view.
package rhcad.touchvg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public interface IViewHelper {
    /** Adds a drawing view filling layout and returns it. */
    View createGraphView(Context context, ViewGroup layout, Bundle savedState);

    /** "splines", "line", "square", "circle3p", "erase" or "erasewnd"; false for any other name. */
    boolean setCommand(String name);

    void setLineColor(int argb);

    /** Removes the drawing view and its shapes. */
    void close();

    void onPause();

    void onResume();

    void onDestroy();
}
