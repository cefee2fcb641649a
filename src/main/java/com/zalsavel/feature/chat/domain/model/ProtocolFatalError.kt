/*
 * Protocol error subtype whose message must be given, unlike the base default.
 */
package com.zalsavel.feature.chat.domain.model

class ProtocolFatalError(code: Int, message: String) : ProtocolError(code, message)
