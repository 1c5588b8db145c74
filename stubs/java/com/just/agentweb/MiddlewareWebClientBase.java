// Stand-in for AgentWeb's MiddlewareWebClientBase: a WebViewClient handed to AgentWeb, which then uses it as the page client.
package com.just.agentweb;

import android.webkit.WebViewClient;

public class MiddlewareWebClientBase extends WebViewClient {
}
