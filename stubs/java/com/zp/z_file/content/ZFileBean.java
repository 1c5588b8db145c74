// Stand-in for ZFileManager's ZFileBean: one listed file (name, path, date and size as shown).
package com.zp.z_file.content;

public class ZFileBean {
    private final String fileName;
    private final String filePath;
    private final String date;
    private final String size;

    public ZFileBean(String fileName, String filePath, String date, String size) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.date = date;
        this.size = size;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }
}
