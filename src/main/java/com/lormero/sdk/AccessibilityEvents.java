package com.lormero.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/** A user's action on a view, as the activity profile records it. */
final class AccessibilityEvents {

    private AccessibilityEvents() {
    }

    static String create(ViewGroup host, View child, AccessibilityEvent event) {
        return AccessibilityEvent.eventTypeToString(event.getEventType()) + " "
            + child.getClass().getSimpleName() + "#" + child.getId();
    }
}
