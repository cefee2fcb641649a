/*
 * Marks an item's delivery state. The shown factories set only NORMAL and FOR_SENDING.
 */
package com.zalsavel.feature.chat.presentation.chat.model

enum class MessageStatus {
    NORMAL,
    FOR_SENDING,
    ERROR,
    UNKNOWN
}
