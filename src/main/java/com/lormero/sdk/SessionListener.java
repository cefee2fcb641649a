package com.lormero.sdk;

/** Told when the anti-fraud server has taken a profile of this device. */
@Preserve
public interface SessionListener {

    void onSessionReported(String sessionId);
}
