/*
 * Minimal reply for videoStatistics and savePoster, holding a status code, a message and a photo
 * string.
 */
package com.telratia.moudle_yingxiao.bean;

public class BaseYingxiaoBean {
    /**
     * msg : 操作成功
     */
    public String photo;
    public String msg;
    public int code;
}
