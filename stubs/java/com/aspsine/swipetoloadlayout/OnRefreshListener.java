// Stand-in for SwipeToLoadLayout's OnRefreshListener: told when a pull-down refresh is released.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
