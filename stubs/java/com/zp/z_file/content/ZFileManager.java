// Stand-in for ZFileManager's shared helper: holds the current ZFileConfiguration.
package com.zp.z_file.content;

public class ZFileManager {
    public static final ZFileManager INSTANCE = new ZFileManager();
    private ZFileConfiguration configuration = new ZFileConfiguration();

    public ZFileConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(ZFileConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Back to a fresh default configuration. */
    public void resetAll() {
        configuration = new ZFileConfiguration();
    }
}
