/*
 * Keeps the SDK's settings in static fields for the whole process; the app writes them and the
 * rest of the SDK reads them. The format map and the capability set are touched only inside
 * synchronized static methods, so they share the class lock. The other values are plain static
 * fields, set and read without it. getContext returns null until init has run, unset strings, URLs
 * and listeners read as null, and unset ints read as zero.
 */
package com.lormero.sdk;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The SDK's settings, which the app makes through MobileSdk. */
final class SdkSettings {

    /**
     * Set only by init, so it is null before init runs.
     */
    private static Context context;
    private static boolean debugLogs;
    /**
     * Holds the format flag for each data name; getFormat falls back to
     * MobileSdk.FORMAT_CLEAR_TEXT for any name never set.
     */
    private static final Map<String, Integer> formats = new HashMap<>();
    /**
     * Starts empty, so each capability stays off until enableCapability adds it.
     */
    private static final Set<MobileSdk.Capability> capabilities = EnumSet.noneOf(MobileSdk.Capability.class);
    private static String customerId;
    /**
     * Held weakly so this static field doesn't keep the WebView alive; it starts out holding null.
     */
    private static WeakReference<WebView> appWebView = new WeakReference<>(null);
    private static LifecycleTracker lifecycleTracker;
    private static URL globalIdUrl;
    private static int keepAliveTimeout;
    private static String logUrl;
    private static int maxPackagesPerCert;
    private static String pubKey;
    /**
     * Starts empty and is replaced only by setPublicKeysForPinning, always with a non-empty copy.
     */
    private static Set<String> publicKeysForPinning = new HashSet<>();
    private static SessionListener sessionListener;
    private static String targetUrl;

    private SdkSettings() {
    }

    static synchronized void init(Context appContext) {
        // Stores the application context, not the one passed in, so passing an activity doesn't
        // keep that activity referenced; a null appContext throws NullPointerException here.
        context = appContext.getApplicationContext();
    }

    static Context getContext() {
        return context;
    }

    static void enableDebugLogs() {
        debugLogs = true;
    }

    static boolean isDebugLogs() {
        return debugLogs;
    }

    static synchronized void setFormat(String dataName, int flag) {
        formats.put(dataName, flag);
    }

    /** Clear text unless the app chose otherwise. */
    static synchronized int getFormat(String dataName) {
        Integer format = formats.get(dataName);
        // For example, after setFormat("pin", 2), getFormat("pin") returns 2, while a name never
        // set returns FORMAT_CLEAR_TEXT.
        return format != null ? format : MobileSdk.FORMAT_CLEAR_TEXT;
    }

    static synchronized void enableCapability(MobileSdk.Capability capability) {
        capabilities.add(capability);
    }

    static synchronized void disableCapability(MobileSdk.Capability capability) {
        capabilities.remove(capability);
    }

    static synchronized boolean isEnabled(MobileSdk.Capability capability) {
        return capabilities.contains(capability);
    }

    static String getCustomerId() {
        return customerId;
    }

    static void setCustomerId(String id) {
        customerId = id;
    }

    static void setAppWebView(WebView webView) {
        // Wraps a new reference on each call; passing null clears the stored view.
        appWebView = new WeakReference<>(webView);
    }

    static LifecycleTracker getLifecycleTracker() {
        return lifecycleTracker;
    }

    static void setLifecycleTracker(LifecycleTracker tracker) {
        lifecycleTracker = tracker;
    }

    static void setGlobalIdUrl(URL url) {
        globalIdUrl = url;
    }

    static void setKeepAliveTimeout(int millis) {
        keepAliveTimeout = millis;
    }

    static void setLogUrl(String url) {
        logUrl = url;
    }

    static void setMaxPackagesPerCert(int max) {
        maxPackagesPerCert = max;
    }

    static void setPubKey(String key) {
        pubKey = key;
    }

    static void setPublicKeysForPinning(HashSet<String> keys) throws SdkException {
        // Null or empty input throws before any write, so the previous key set stays in place.
        if (keys == null || keys.isEmpty()) {
            throw new SdkException("No public key for pinning");
        }
        // Copies the keys, so later changes to the caller's set don't reach the stored one.
        publicKeysForPinning = new HashSet<>(keys);
    }

    static SessionListener getSessionListener() {
        return sessionListener;
    }

    static void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    static String getTargetUrl() {
        return targetUrl;
    }

    static void setTargetUrl(String url) {
        targetUrl = url;
    }
}
