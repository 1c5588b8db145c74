/*
 * Row type for YINGXIAO_VIDEO_ENTITY. YingxiaoVideoEntityDao builds it with the two-argument
 * constructor and sets id after insert, so id stays null until the row is stored.
 */
package com.selmelor.mybase.greendao;

/**
 * 营销视频搜索历史
 */
public class YingxiaoVideoEntity {

    private Long id;
    private String name;

    public YingxiaoVideoEntity() {
    }

    public YingxiaoVideoEntity(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
