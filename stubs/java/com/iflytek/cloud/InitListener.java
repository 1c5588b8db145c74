// Stand-in for iFlytek MSC's InitListener (not served): told when an engine has started.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
