// Stand-in for VasSonic's SonicSessionClient: the web view side of a Sonic session (only named by SonicRuntime here).
package com.tencent.sonic.sdk;

public abstract class SonicSessionClient {
}
