/*
 * Streams the currently selected account or card to take the deposit money from, as an Optional
 * from the repository, for display on the UI thread.
 */
package com.zalsavel.feature.opendeposit.domain.sourceproduct

import com.gojuno.koptional.Optional
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Получает актуальное значение выбранного счета списания или карты, с которой
 * нужно списать деньги для депозита.
 */
class GetSelectedSourceProductLiveInteractor @Inject constructor(
    private val depositProductRepository: DepositProductRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<Optional<BankProduct>> {
        // distinctUntilChanged compares values with equals, so equal values repeated by the
        // repository reach subscribers only once. Threading is applied last so that it covers the
        // whole chain.
        return depositProductRepository.getSelectedSourceProductLive()
            .distinctUntilChanged()
            .scheduleIoToUi(threadScheduler)
    }
}
