/*
 * Builds a STOP_TYPING operation that carries only the secureKey and no fields of its own.
 */
package com.zalsavel.feature.chat.data.network.model

class StopTypingOperation(
        secureKey: String
) : Operation(Operation.Type.STOP_TYPING, secureKey)
