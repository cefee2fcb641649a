/*
 * Passes the product id to the calculator repository's setSource and returns that Completable with
 * IO-to-UI scheduling applied, so callers can observe the outcome on the UI side.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.calculator

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class SetUkSourceInteractor @Inject constructor(
    private val repository: UkCalculatorRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(productId: String): Completable =
        repository.setSource(productId)
            .scheduleIoToUi(threadScheduler)
}
