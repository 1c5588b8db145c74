/*
 * Supplies the adapter's load-more footer with its layout and the ids of three views inside it.
 * The loading, failed and end views must all exist in read_view_load_more, because the base class
 * switches between them by these ids.
 */
package com.nortaro.module_read.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.nortaro.module_read.R;

/**
 * 绘本列表底部的加载更多：加载中、加载失败（点击重试）、没有更多；深色文字
 */
public class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.read_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
