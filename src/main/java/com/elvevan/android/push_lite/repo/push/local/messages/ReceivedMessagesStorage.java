/*
 * Binds the shared id-set storage to the "ReceivedMessageSet" preference key, so ids of received
 * messages are kept apart from other stored id sets.
 */
package com.elvevan.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

import androidx.annotation.RestrictTo;

/**
 * Store ids of received messages
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ReceivedMessagesStorage extends MessagesStorage {
    private static final String RECEIVED_MESSAGE_SET = "ReceivedMessageSet";

    public ReceivedMessagesStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, RECEIVED_MESSAGE_SET);
    }
}
