/*
 * Reads the archive message without an account number, so the repository's default null accNum is
 * used, and applies scheduleIoToUi to the Single.
 */
package com.zalsavel.feature.credits.domain

import com.zalsavel.feature.credits.data.entity.Message
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetArchivedMessageInteractor @Inject constructor(
    private val repository: ArchiveMessageRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Single<Message> = repository.getArchiveMessage().scheduleIoToUi(scheduler)
}
