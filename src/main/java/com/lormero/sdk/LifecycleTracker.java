/*
 * Records short text lines for the created, resumed and paused lifecycle steps of activities, and
 * for events passed to its accessibility listener. Each line is stamped with the current time in
 * milliseconds, and the list holds at most MAX_EVENTS lines. takeEvents hands the lines to the
 * profile and empties the list.
 */
package com.lormero.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's activity in the app (ActivityCollectionCapability): screens shown and views acted
 * on, kept for the next profile.
 */
final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final int MAX_EVENTS = 200;

    interface AccessibilityListener {
        void onEvent(Object event);
    }

    private final List<String> events = new ArrayList<>();
    private final AccessibilityListener accessibilityListener = this::record;

    private synchronized void record(Object event) {
        // The capability is checked when an event arrives, so events that happen while it is off
        // are never kept.
        if (!SdkSettings.isEnabled(MobileSdk.Capability.ActivityCollectionCapability)) {
            return;
        }
        // When the list is full the oldest line is dropped: the 201st event removes the first.
        if (events.size() == MAX_EVENTS) {
            events.remove(0);
        }
        events.add(System.currentTimeMillis() + " " + event);
    }

    /** An activity that was already on screen when tracking began. */
    void addActivity(Activity activity) {
        if (activity != null) {
            record("shown " + activity.getClass().getSimpleName());
        }
    }

    AccessibilityListener getAccessibilityListener() {
        return accessibilityListener;
    }

    /** The events since the last call. */
    synchronized List<String> takeEvents() {
        List<String> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        record("created " + activity.getClass().getSimpleName());
        // Event 4 goes to EventHub listeners after the line is recorded, on the thread that
        // delivered the callback.
        EventHub.hub.post(4, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        record("shown " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        record("left " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
