package com.lormero.sdk;

/** Receives the SDK's log lines. */
@Preserve
public interface GIBLogsHandler {

    void onLog(int level, String tag, String message);
}
