/*
 * Open base for protocol errors: a numeric code plus a message, empty by default.
 */
package com.zalsavel.feature.chat.domain.model

open class ProtocolError(val code: Int, val message: String = "")
