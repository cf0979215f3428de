// Stand-in for the AgentWeb library (not on Maven Central): the WebChromeClient the app subclasses.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
