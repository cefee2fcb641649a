/*
 * Forwards a single info message to the repository's addInfoMessage, with no scheduling or error
 * handling around the call.
 */
package com.zalsavel.feature.infomessages.domain

import com.zalsavel.legacy.domain.model.info_message.InfoMessage
import javax.inject.Inject

class AddInfoMessageInteractor @Inject constructor(
    private val infoMessagesRepository: InfoMessagesRepository
) {
    operator fun invoke(message: InfoMessage) = infoMessagesRepository.addInfoMessage(message)
}
