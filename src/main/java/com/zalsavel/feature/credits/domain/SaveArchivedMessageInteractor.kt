/*
 * Saves the archive message without an account number, relying on the repository's default null
 * accNum, and applies scheduleIoToUi to the Completable.
 */
package com.zalsavel.feature.credits.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class SaveArchivedMessageInteractor @Inject constructor(
    private val repository: ArchiveMessageRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Completable = repository.saveArchiveMessage().scheduleIoToUi(scheduler)
}
