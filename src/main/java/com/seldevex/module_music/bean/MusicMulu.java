/*
 * Response of the catalogue endpoint: a status code, a message, the total number of entries and
 * the rows of the requested page.
 */
package com.seldevex.module_music.bean;

import java.util.List;

/**
 * 音乐目录的一页：rows + total
 */
public class MusicMulu {
    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    /**
     * The field names differ from MusicBean (id versus songId, albumName versus albumname), so
     * copying a row into a MusicBean means mapping each field by hand.
     */
    public static class RowsBean {
        public String id;
        public String title;
        public String subhead;
        public String albumName;
        public String album;
        //封面，OSS上的路径
        public String coverurl;
        public String artwork;
        public String photosize;
        public String backgroundurl;
        //音频，OSS上的路径
        public String voiceurl;
        //时长，秒
        public String voicetime;
    }
}
