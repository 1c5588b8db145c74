// Stand-in for the version checker's VersionBean: the admin server's newest-version answer (code, data).
package com.allenliu.versionchecklib.bean;

public class VersionBean {
    public int code;
    /** The version record; callers re-read it as DataBean. */
    public Object data;

    public static class DataBean {
        public String version;
        public String isAlertUpdate;
        public String isForceUpdate;
        public String downloadUrl;
        public String updateContent;
    }
}
