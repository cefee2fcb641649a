package com.lormero.sdk;

import android.webkit.JavascriptInterface;

/** The bridge that the app's WebView pages see as "AndroidSdk": they may ask for the session. */
final class JkuIdentifierState {

    @JavascriptInterface
    public String getCustomerId() {
        return SdkSettings.getCustomerId();
    }
}
