/*
 * Sends a record of which card requisites were shown to the repository. The returned Completable
 * is passed through scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.requisites.card.domain

import com.zalsavel.feature.requisites.card.domain.entity.CardSecureLogRequisites
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class CardSecureLogRequisitesInteractor @Inject constructor(
    private val repository: CardSecureRequisitesRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(data: CardSecureLogRequisites): Completable =
        repository.logCardRequisites(data).scheduleIoToUi(scheduler)
}
