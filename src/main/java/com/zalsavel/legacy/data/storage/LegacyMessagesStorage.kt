/*
 * Accepts a whole list of info messages to store in one call.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.domain.model.info_message.InfoMessage

interface LegacyMessagesStorage {
    fun setAll(messages: List<InfoMessage>)
}
