/*
 * A help-centre question row for the expandable list; its Level1Item children are the answers
 * shown on expansion, and its item type maps it to the level-0 layout of ExpandableItemAdapter.
 */
package com.nortaro.aie_teacher.main.category.wode.entity;

import com.nortaro.aie_teacher.main.category.wode.adapter.ExpandableItemAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 帮助中心的一个问题，展开后是它的回答(Level1Item)
 */
public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String title;

    public Level0Item(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return ExpandableItemAdapter.TYPE_LEVEL_0;
    }
}
