/*
 * Process-wide facade that the app reaches through getInstance. The first call builds the
 * library's Dagger component from the application context and injects the inner controller, and
 * each method afterwards only forwards to it.
 */
package com.elvevan.android.push_lite;

import android.content.Context;

import com.elvevan.android.push_lite.di.DaggerInjector;

import javax.inject.Inject;

/**
 * The library's entry for the app: one per process.
 */
public class PushController {

    private static PushController instance;

    @Inject
    IPushController pushController;

    private PushController(Context context) {
        DaggerInjector.INSTANCE.getOrCreateLibComponent(context).inject(this);
    }

    /**
     * Synchronized so that two threads calling it first still create a single instance.
     */
    public static synchronized PushController getInstance(Context context) {
        if (instance == null) {
            // The static instance keeps the application context, not the caller's, so no
            // short-lived activity is held.
            instance = new PushController(context.getApplicationContext());
        }
        return instance;
    }

    public void init() {
        pushController.init();
    }

    public String getDeviceUid() {
        return pushController.getDeviceUid();
    }

    public void setDeviceUid(String deviceUid) {
        pushController.setDeviceUid(deviceUid);
    }

    public String getDeviceAddress() {
        return pushController.getDeviceAddress();
    }
}
