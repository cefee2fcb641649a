package com.zalsavel.feature.credits.data.entity

/**
 * Whether a credit message is hidden, as returned by the server.
 */
data class Message(val isHide: Boolean)
