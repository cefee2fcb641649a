/*
 * Switches the open-accumulation currency: the stored amount and the goal amount each keep their
 * value but take the new currency, then the first source listed for that currency becomes the
 * picked source.
 */
package com.zalsavel.feature.openaccumulation.domain.currency

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage
import javax.inject.Inject

class SetOpenAccumulationCurrencyInteractor @Inject constructor(
    private val amountStorage: OpenAccumulationAmountStorage,
    private val sourceStorage: OpenAccumulationSourceStorage
) {
    operator fun invoke(currency: Money.Currency) {
        amountStorage.setAmount(amountStorage.getAmount().orDefault()
            .copy(currency = currency))
        amountStorage.setGoalAmount(amountStorage.getGoalAmount().orDefault()
            .copy(currency = currency))
        // With no source for the currency, firstOrNull gives null and the previously picked source
        // is left unchanged.
        sourceStorage.getSources(currency = currency)
            .firstOrNull()
            ?.let(sourceStorage::setOpenAccumulationSource)
    }
}
