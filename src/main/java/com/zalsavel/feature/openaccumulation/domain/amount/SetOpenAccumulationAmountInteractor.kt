/*
 * Saves the entered amount by handing it to the amount storage's setAmount; no validation or
 * conversion happens here.
 */
package com.zalsavel.feature.openaccumulation.domain.amount

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import javax.inject.Inject

/**
 * Работа с хранилищем введённой суммы.
 */
class SetOpenAccumulationAmountInteractor @Inject constructor(
    private val storage: OpenAccumulationAmountStorage,
) {
    operator fun invoke(amount: Money) {
        storage.setAmount(amount)
    }
}
