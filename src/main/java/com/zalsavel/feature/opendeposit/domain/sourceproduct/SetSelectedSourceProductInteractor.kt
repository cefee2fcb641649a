/*
 * Stores the chosen source product id in the repository as a deferred Completable on the
 * scheduler's threads.
 */
package com.zalsavel.feature.opendeposit.domain.sourceproduct

import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Устанавливает id выбранного счета или карты.
 */
class SetSelectedSourceProductInteractor @Inject constructor(
    private val depositProductRepository: DepositProductRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(sourceId: String): Completable =
        Completable.fromAction {
            depositProductRepository.setSelectedSourceProduct(sourceId)
        }.scheduleIoToUi(threadScheduler)
}
