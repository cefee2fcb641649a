package com.lormero.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app tells about its user (login, session, attributes, custom events). It goes out with
 * the next profile; a new session id sends one at once, the login report.
 */
final class AttributeStore {

    static final class Snapshot {
        final String login;
        final String sessionId;
        final Map<String, Integer> formats;
        final Map<String, String> attributes;
        final List<String> customEvents;

        Snapshot(String login, String sessionId, Map<String, Integer> formats,
                 Map<String, String> attributes, List<String> customEvents) {
            this.login = login;
            this.sessionId = sessionId;
            this.formats = formats;
            this.attributes = attributes;
            this.customEvents = customEvents;
        }
    }

    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final Map<String, Integer> formats = new LinkedHashMap<>();
    private final List<String> customEvents = new ArrayList<>();
    private String login;
    private String sessionId;
    private MobileSdkService service;

    synchronized void attachService(MobileSdkService mobileSdkService) {
        service = mobileSdkService;
    }

    synchronized void setAttribute(String name, String value, int flag) {
        attributes.put(name, value);
        formats.put(name, flag);
    }

    synchronized void addCustomEvent(String name) {
        customEvents.add(name);
    }

    synchronized void setLogin(String userLogin) {
        login = userLogin;
    }

    void setSessionId(String id) {
        synchronized (this) {
            sessionId = id;
        }
        sendImmediately();
    }

    /** Sends now if the service is up; else the next profile carries it. */
    void sendImmediately() {
        MobileSdkService target;
        synchronized (this) {
            target = service;
        }
        if (target != null) {
            target.send(take());
        }
    }

    /** The current state; custom events go out once. */
    synchronized Snapshot take() {
        Snapshot snapshot = new Snapshot(login, sessionId, new LinkedHashMap<>(formats),
            new LinkedHashMap<>(attributes), new ArrayList<>(customEvents));
        customEvents.clear();
        return snapshot;
    }
}
