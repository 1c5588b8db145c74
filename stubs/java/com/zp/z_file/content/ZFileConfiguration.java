// Stand-in for ZFileManager's ZFileConfiguration: the largest file size listed (MB) and the WeChat/QQ folders.
package com.zp.z_file.content;

public class ZFileConfiguration {
    private int maxSize = 10;
    private ZFileQWData qwData = new ZFileQWData();

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public ZFileQWData getQwData() {
        return qwData;
    }

    public void setQwData(ZFileQWData qwData) {
        this.qwData = qwData;
    }
}
