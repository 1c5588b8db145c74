// Stand-in for LoadSir's LoadService: swaps the wrapped target for a state page (showCallback) and back (showSuccess).
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {
    private final View target;
    private final FrameLayout frame;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<?>, View> pages = new HashMap<>();

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        frame = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(frame, index, lp);
        }
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showSuccess() {
        for (View page : pages.values()) page.setVisibility(View.GONE);
        target.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callback) {
        View shown = page(callback);
        for (View page : pages.values()) page.setVisibility(page == shown ? View.VISIBLE : View.GONE);
        // Unlike LoadSir, which takes the target out of its layout while a state page shows, this
        // stub keeps it in the frame, only INVISIBLE, so it still takes up its space.
        target.setVisibility(View.INVISIBLE);
    }

    private View page(Class<? extends Callback> type) {
        View page = pages.get(type);
        if (page != null) return page;
        for (Callback callback : callbacks) {
            if (callback.getClass() != type) continue;
            page = LayoutInflater.from(frame.getContext()).inflate(callback.getLayoutId(), frame, false);
            page.setOnClickListener(v -> {
                if (onReloadListener != null) onReloadListener.onReload(v);
            });
            frame.addView(page);
            pages.put(type, page);
            return page;
        }
        throw new IllegalArgumentException("Callback not added: " + type.getName());
    }
}
