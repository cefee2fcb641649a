/*
 * Saves the hide-message setting for an account through saveHideMessage on the archive message
 * repository, returning a Completable switched by scheduleIoToUi.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.feature.credits.domain.ArchiveMessageRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class SaveHideMessageInteractor @Inject constructor(
    private val repository: ArchiveMessageRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Pairs with GetHideMessageInteractor, taking the same account number and mortgage flag.
     */
    operator fun invoke(accNum: String, isMortgage: Boolean): Completable {
        return repository.saveHideMessage(accNum, isMortgage)
            .scheduleIoToUi(scheduler)
    }
}
