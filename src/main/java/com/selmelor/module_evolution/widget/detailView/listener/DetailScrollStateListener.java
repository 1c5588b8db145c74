package com.selmelor.module_evolution.widget.detailView.listener;

/**
 * Implemented by a screen that hosts the character detail tabs and follows their scrolling.
 */
public interface DetailScrollStateListener {
}
