// Stand-in for Banner v1's OnBannerLongClickListener: told which image was long-pressed.
package com.youth.banner.listener;

public interface OnBannerLongClickListener {
    void OnBannerLongClick(int position);
}
