/*
 * Stores the chosen accumulation period by passing the integer straight to the shared period
 * storage, with no validation and no thread switching.
 */
package com.zalsavel.feature.openaccumulation.domain.period

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage

import javax.inject.Inject

class SetOpenAccumulationPeriodInteractor @Inject constructor(
    private val storage: OpenAccumulationPeriodStorage
) {

    operator fun invoke(period: Int) =
        storage.setPeriod(period)
}
