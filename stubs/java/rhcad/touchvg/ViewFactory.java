// Stand-in for TouchVG's ViewFactory (not served): makes a view helper. Safe in field initialisers: it only
// allocates.
package rhcad.touchvg;

public class ViewFactory {
    public static IViewHelper createHelper() {
        return new ViewHelper();
    }
}
