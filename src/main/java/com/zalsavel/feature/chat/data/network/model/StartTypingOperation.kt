/*
 * Builds a START_TYPING operation that carries only the secureKey and no fields of its own.
 */
package com.zalsavel.feature.chat.data.network.model

class StartTypingOperation(
        secureKey: String
) : Operation(Operation.Type.START_TYPING, secureKey)
