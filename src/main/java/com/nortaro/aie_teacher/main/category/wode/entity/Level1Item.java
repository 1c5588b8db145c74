/*
 * An answer row under a help question, with type and title as public fields, reporting the level-1
 * item type to the expandable adapter.
 */
package com.nortaro.aie_teacher.main.category.wode.entity;

import com.nortaro.aie_teacher.main.category.wode.adapter.ExpandableItemAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 帮助中心的回答：type为0时显示文字title，其他显示帮助页面
 */
public class Level1Item implements MultiItemEntity {
    public int type;
    public String title;

    public Level1Item(int type, String title) {
        this.type = type;
        this.title = title;
    }

    @Override
    public int getItemType() {
        return ExpandableItemAdapter.TYPE_LEVEL_1;
    }
}
