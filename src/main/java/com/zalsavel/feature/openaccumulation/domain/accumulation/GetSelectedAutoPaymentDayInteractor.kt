/*
 * Returns the stored auto-payment day, falling back to OpenAccumulationDateUtils.defaultPaymentDay
 * when storage holds none, so callers always get an Int.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import com.zalsavel.legacy.model.app.bankproduct.accumulation.OpenAccumulationDateUtils
import javax.inject.Inject

class GetSelectedAutoPaymentDayInteractor @Inject constructor(
    private val openGoalStorage: OpenGoalStorage
) {

    operator fun invoke(): Int = openGoalStorage.getSelectedDay()
        ?: OpenAccumulationDateUtils.defaultPaymentDay()
}
