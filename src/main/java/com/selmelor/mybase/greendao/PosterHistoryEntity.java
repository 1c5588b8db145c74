/*
 * Plain row object with a boxed Long id, so an id can be null, and an int type that defaults to 0.
 * The all-field constructor sets all three at once.
 */
package com.selmelor.mybase.greendao;

/**
 * 搜索历史，type区分不同的搜索页
 */
public class PosterHistoryEntity {

    private Long id;
    private String hisName;
    private int type;

    public PosterHistoryEntity() {
    }

    public PosterHistoryEntity(Long id, String hisName, int type) {
        this.id = id;
        this.hisName = hisName;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHisName() {
        return hisName;
    }

    public void setHisName(String hisName) {
        this.hisName = hisName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
