/*
 * Handles attached-card renaming by passing the card and the new name to the repository and
 * applying the injected scheduler to the result through scheduleIoToUi.
 */
package com.zalsavel.feature.attached.details.domain

import com.zalsavel.feature.attached.card.add.domain.AttachCardRepository
import com.zalsavel.feature.attached.card.info.domain.AttachCardRenameInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Single
import javax.inject.Inject

class AttachCardRenameDataInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: AttachCardRepository
) : AttachCardRenameInteractor {

    /**
     * The name is not checked here. An empty or unchanged name goes to the repository as given,
     * and its result or error comes back unchanged apart from scheduling.
     */
    override fun invoke(card: AttachedCard, name: String): Single<AttachedCard> {
        return repository.rename(card, name).scheduleIoToUi(scheduler)
    }
}
