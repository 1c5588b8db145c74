// Stand-in for the version checker's RequestVersionBuilder: names the version URL and the listener that turns its answer into UIData.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

public class RequestVersionBuilder {
    private String requestUrl;

    /** Kept only: the stand-in does not fetch it (see DownloadBuilder). */
    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(listener);
    }
}
