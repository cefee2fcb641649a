package com.elvevan.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

import androidx.annotation.RestrictTo;

/**
 * Store ids of messages read here and not yet reported to the server
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class UnreadMessagesStorage extends MessagesStorage {
    private static final String UNREAD_MESSAGE_SET = "UnreadMessageSet";

    public UnreadMessagesStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, UNREAD_MESSAGE_SET);
    }
}
