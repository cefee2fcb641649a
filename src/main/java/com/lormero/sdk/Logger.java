/*
 * Sends each message to logcat when SdkSettings has debug logs on, and to the handler the app set,
 * which gets every level whatever that setting is.
 */
package com.lormero.sdk;

import android.content.Context;
import android.util.Log;

/** The SDK's log: to logcat once debug logs are on, and to the app's handler if it set one. */
final class Logger {

    /**
     * The handler receives the ordinal, so ERROR is 1 and VERBOSE is 4; NO is 0, and no method
     * here logs at it.
     */
    enum LogLevel { NO, ERROR, WARN, INFO, VERBOSE }

    private static GIBLogsHandler handler;

    private Logger() {
    }

    static void init(Context context) {
        info("Logger", "Logging for " + context.getPackageName());
    }

    static void setHandler(GIBLogsHandler logsHandler) {
        handler = logsHandler;
    }

    static void onServiceBound() {
        debug("Logger", "Service bound");
    }

    static void onStopped() {
        debug("Logger", "Service stopped");
    }

    private static void log(LogLevel level, String tag, String message) {
        if (SdkSettings.isDebugLogs()) {
            // Logcat gets three priorities here: INFO and VERBOSE lines both print at INFO.
            Log.println(level == LogLevel.ERROR ? Log.ERROR : level == LogLevel.WARN ? Log.WARN : Log.INFO,
                "MobileSdk/" + tag, message);
        }
        if (handler != null) {
            handler.onLog(level.ordinal(), tag, message);
        }
    }

    static void error(String tag, String message) {
        log(LogLevel.ERROR, tag, message);
    }

    static void warn(String tag, String message) {
        log(LogLevel.WARN, tag, message);
    }

    static void info(String tag, String message) {
        log(LogLevel.INFO, tag, message);
    }

    static void debug(String tag, String message) {
        log(LogLevel.VERBOSE, tag, message);
    }
}
