// Stand-in for ZFileManager's ZFileQWData: the folders where WeChat/QQ keep received files, by key.
package com.zp.z_file.content;

import java.util.List;
import java.util.Map;

public class ZFileQWData {
    private Map<String, List<String>> wechatFilePathArrayMap;

    public Map<String, List<String>> getWechatFilePathArrayMap() {
        return wechatFilePathArrayMap;
    }

    public void setWechatFilePathArrayMap(Map<String, List<String>> wechatFilePathArrayMap) {
        this.wechatFilePathArrayMap = wechatFilePathArrayMap;
    }
}
