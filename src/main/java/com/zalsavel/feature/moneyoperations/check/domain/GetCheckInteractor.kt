/*
 * Loads one money operation by id and wraps it in CheckDomainEntity. The result is exposed as an
 * Observable of LcenState events for the screen. When the feature toggle is off, no request is
 * made and the stream carries an UnsupportedOperationException instead.
 */
package com.zalsavel.feature.moneyoperations.check.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.moneyoperations.check.domain.entity.CheckDomainEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetCheckInteractor @Inject constructor(
    private val repository: MoneyOperationCheckRepository,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(operationId: String): Observable<LcenState<CheckDomainEntity>> {
        // The toggle is read when invoke is called, not when the stream is subscribed, so a change
        // affects only later calls.
        val single = if (flipperPointIsEnabled(Features.moneyOperationCheckFeature)) {
            repository.getDetailedOperation(operationId)
                .map { operation -> operation.toDomainEntity() }
        } else {
            Single.error<CheckDomainEntity> { disabledError() }
        }

        // Both branches share the same conversion and scheduling, so the disabled case reaches
        // subscribers the same way a failed request would.
        return single.toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

    private companion object {
        fun DetailedMoneyOperation.toDomainEntity() =
            CheckDomainEntity(this)

        private fun disabledError() =
            UnsupportedOperationException("money operation check disabled")
    }
}
