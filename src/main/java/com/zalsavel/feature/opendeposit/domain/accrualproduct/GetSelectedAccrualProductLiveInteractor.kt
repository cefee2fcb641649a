/*
 * Streams the selected accrual account as an Optional, where empty means nothing is selected, with
 * the threading applied by scheduleIoToUi.
 */
package com.zalsavel.feature.opendeposit.domain.accrualproduct

import com.gojuno.koptional.Optional
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Интерактор для получения выбранного счета для зачисления
 */
class GetSelectedAccrualProductLiveInteractor @Inject constructor(
    private val depositProductRepository: DepositProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<Optional<BankProduct>> {
        // Repeats are dropped by Optional equality, so an update that yields an equal BankProduct
        // is not re-emitted.
        return depositProductRepository.getSelectedAccrualProductLive()
            .distinctUntilChanged()
            .scheduleIoToUi(threadScheduler)
    }
}
