/*
 * Wraps one description string, which may be null.
 */
package com.zalsavel.entity.showcase

data class Message(
    val description: String?
)
