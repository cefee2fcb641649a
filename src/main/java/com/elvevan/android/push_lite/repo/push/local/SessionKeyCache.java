/*
 * Keeps recently seen session keys in one process-wide list with capacity 100. The instance is
 * created lazily through a holder class, and its methods are synchronized.
 */
package com.elvevan.android.push_lite.repo.push.local;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.utils.SizedLinkedList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
final class SessionKeyCache {

    private static final int SESSION_KEY_CACHE_SIZE = 100;
    private final SizedLinkedList<String> sessionKeyCache = new SizedLinkedList<>(SESSION_KEY_CACHE_SIZE);

    private static class SessionKeyCacheHolder {
        /**
         * The holder class is initialized on the first getInstance call, which gives thread-safe
         * lazy creation without locking.
         */
        private final static SessionKeyCache INSTANCE = new SessionKeyCache();
    }

    static SessionKeyCache getInstance() {
        return SessionKeyCacheHolder.INSTANCE;
    }

    private SessionKeyCache() {
        //no instance
    }

    synchronized boolean add(@Nullable String sessionKey) {
        // Null keys are rejected without touching the list.
        return sessionKey != null && sessionKeyCache.add(sessionKey);
    }

    synchronized boolean contains(@Nullable String sessionKey) {
        return sessionKey != null && sessionKeyCache.contains(sessionKey);
    }
}
