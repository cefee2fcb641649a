/*
 * Fetches bonus data for the given parameters from the repository and passes it through
 * scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.productdoperationdetails.domain

import com.zalsavel.feature.productdoperationdetails.domain.entity.BonusesDomainEntity
import com.zalsavel.feature.productdoperationdetails.domain.entity.GetBonusesParameters
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Maybe
import javax.inject.Inject

class GetBonusesInteractor @Inject constructor(
    private val repository: ProductOperationDetailsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The result is a Maybe, so subscribers must handle completion without a value as well as
     * success.
     */
    operator fun invoke(
        params: GetBonusesParameters
    ): Maybe<BonusesDomainEntity> = repository
        .getBonuses(params)
        .scheduleIoToUi(threadScheduler)
}
