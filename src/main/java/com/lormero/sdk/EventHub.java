/*
 * Lets SDK parts exchange numbered events through the one shared hub: listeners subscribe per
 * number, and post calls each of them in subscription order on the posting thread.
 */
package com.lormero.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's events between its parts: 2 the app's WebView navigated, 4 an activity was created.
 */
final class EventHub {

    interface EventListener {
        void onEvent(int event, Object param);
    }

    static final EventHub hub = new EventHub();

    private final Map<Integer, List<EventListener>> listeners = new HashMap<>();

    synchronized void subscribe(int event, EventListener listener) {
        List<EventListener> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        // A listener subscribed twice for one event is called twice.
        list.add(listener);
    }

    void post(int event, Object param) {
        List<EventListener> targets;
        synchronized (this) {
            List<EventListener> list = listeners.get(event);
            // Listeners run from a copy taken under the lock, so one may subscribe during a post
            // without changing the loop, and no listener runs while the lock is held.
            targets = list == null ? new ArrayList<EventListener>() : new ArrayList<>(list);
        }
        for (EventListener listener : targets) {
            listener.onEvent(event, param);
        }
    }
}
