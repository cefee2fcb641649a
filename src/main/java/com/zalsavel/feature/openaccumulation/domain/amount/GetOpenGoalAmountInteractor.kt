/*
 * Reads the stored goal amount once, synchronously and with no scheduler. The result may be null.
 */
package com.zalsavel.feature.openaccumulation.domain.amount

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import javax.inject.Inject

class GetOpenGoalAmountInteractor @Inject constructor(
    private val amountStorage: OpenAccumulationAmountStorage,
) {
    operator fun invoke(): Money? = amountStorage.getGoalAmount()
}
