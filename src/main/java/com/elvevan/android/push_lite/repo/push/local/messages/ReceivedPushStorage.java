/*
 * Binds the shared id-set storage to the "ReceivedPushSet" preference key, which holds ids of
 * messages this device got as push notifications, separate from other id sets.
 */
package com.elvevan.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

import androidx.annotation.RestrictTo;

/**
 * Store serverMessageId, that current device receive (via push notification)
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ReceivedPushStorage extends MessagesStorage {

    private static final String RECEIVED_PUSH_SET = "ReceivedPushSet";

    public ReceivedPushStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, RECEIVED_PUSH_SET);
    }
}
