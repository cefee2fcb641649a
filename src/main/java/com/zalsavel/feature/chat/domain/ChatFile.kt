/*
 * Identifies a chat attachment by id and name and records whether it came from history or from the
 * channel.
 */
package com.zalsavel.feature.chat.domain

class ChatFile private constructor(
        val id: String,
        val fileName: String,
        internal val signature: String,
        private val source: Int
) {

    internal val isFromHistory: Boolean
        get() = source == SOURCE_HISTORY

    companion object {
        private const val SOURCE_CHANNEL = 1
        private const val SOURCE_HISTORY = 2

        /**
         * Only history files carry a real signature.
         */
        internal fun fromHistory(id: String, name: String, signature: String) =
                ChatFile(id, name, signature, SOURCE_HISTORY)

        /**
         * Channel files get an empty signature, so code that needs a signature should check
         * isFromHistory first.
         */
        internal fun fromChannel(id: String, name: String) =
                ChatFile(id, name, "", SOURCE_CHANNEL)
    }
}
