package com.elvevan.android.push_lite.repo.push.local.messages;

import androidx.annotation.RestrictTo;

/**
 * Message statuses
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public enum MessageStatus {

    /**
     * Unread message
     */
    UNREAD,

    /**
     * Received and stored in device message
     */
    RECEIVED;
}
