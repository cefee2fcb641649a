/*
 * Exposes the repository's stream of info message lists, applying scheduleIoToUi with the injected
 * ThreadScheduler before returning it.
 */
package com.zalsavel.feature.infomessages.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.info_message.InfoMessage
import io.reactivex.Observable
import javax.inject.Inject

class GetInfoMessagesInteractor @Inject constructor(
    private val repository: InfoMessagesRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * Errors are passed through to the subscriber unchanged.
     */
    operator fun invoke(): Observable<List<InfoMessage>> = repository.infoMessages().scheduleIoToUi(scheduler)
}
