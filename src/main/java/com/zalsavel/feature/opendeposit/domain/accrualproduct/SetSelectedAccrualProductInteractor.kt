/*
 * Saves the accrual product the user picked by passing its source id to the deposit product
 * repository.
 */
package com.zalsavel.feature.opendeposit.domain.accrualproduct

import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class SetSelectedAccrualProductInteractor @Inject constructor(
    private val depositProductRepository: DepositProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Completable.fromAction writes nothing until it is subscribed to, and scheduleIoToUi with the
     * injected ThreadScheduler sets the threads that the write and its completion run on.
     */
    operator fun invoke(sourceId: String) = Completable.fromAction {
        selectAccrualProduct(sourceId)
    }.scheduleIoToUi(threadScheduler)

    private fun selectAccrualProduct(sourceId: String) {
        depositProductRepository.setSelectedAccrualProduct(sourceId)
    }
}
