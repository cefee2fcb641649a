/*
 * Starts a repository fetch of info messages, passing skipCache through.
 */
package com.zalsavel.feature.infomessages.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class FetchInfoMessagesInteractor @Inject constructor(
    private val repository: InfoMessagesRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(skipCache: Boolean): Completable = repository
        .fetchInfoMessages(skipCache)
        .onErrorComplete()
        .scheduleIoToUi(scheduler)
}
