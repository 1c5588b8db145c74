/*
 * Wrapping FlexboxLayout of TagView children, backed by a list of TagBean. Each add appends to
 * both the list and the views, and removeTag drops both at one index, so child index and list
 * index stay aligned. Clicks look up the tag by the clicked view's current index.
 */
package com.selmelor.mybase.weight.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 自动换行排列的一组标签，点击、长按标签回调其位置和内容
 */
public class TagContainerLayout extends FlexboxLayout {

    /**
     * Kept parallel to the children: tags.get(i) belongs to getChildAt(i).
     */
    private final List<TagBean> tags = new ArrayList<>();
    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context) {
        super(context);
        setFlexWrap(FlexWrap.WRAP);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    /**
     * Returns the live list rather than a copy, so changing it directly breaks its alignment with
     * the views.
     */
    public List<TagBean> getTags() {
        return tags;
    }

    /**
     * 换成这些标签，不传时清空
     */
    public void setTags(TagBean... tags) {
        setTags(Arrays.asList(tags));
    }

    public void setTags(List<TagBean> list) {
        tags.clear();
        removeAllViews();
        for (TagBean tag : list) {
            addTag(tag);
        }
    }

    public void addTag(TagBean tag) {
        tags.add(tag);
        TagView view = new TagView(getContext(), tag.text);
        view.setOnClickListener(v -> {
            // The index is looked up at click time, so positions stay correct after earlier tags
            // are removed.
            int position = indexOfChild(v);
            // The listener is read when clicked, so it may be set after the tags are added.
            if (listener != null) listener.onTagClick(position, tags.get(position));
        });
        view.setOnLongClickListener(v -> {
            int position = indexOfChild(v);
            if (listener != null) listener.onTagLongClick(position, tags.get(position));
            return true;
        });
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = SizeUtils.dp2px(5);
        lp.setMargins(margin, margin, margin, margin);
        addView(view, lp);
    }

    public void removeTag(int position) {
        // A bad position throws here before any view is removed.
        tags.remove(position);
        removeViewAt(position);
    }

    public TagView getTagView(int position) {
        return (TagView) getChildAt(position);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }
}
