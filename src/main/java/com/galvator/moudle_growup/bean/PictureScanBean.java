/*
 * Viewer input; HistoryAdapter fills one PictureBean per DianpingBean.RecordImgvideoBean, copying
 * image, video, type and id, and passes the list on as JSON.
 */
package com.galvator.moudle_growup.bean;

import java.util.List;

public class PictureScanBean {
    public List<PictureBean> pictureUrls;

    public static class PictureBean {
        public String imgUrl;
        public String videoUrl;
        //1视频 2图片 3音频
        public String type;
        public String id;
    }
}
