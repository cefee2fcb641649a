/*
 * Builds the cost description of a loyalty tariff. Free and paid kinds use their resource text
 * unchanged, while one-time, monthly and yearly kinds put the formatted cost into it.
 */
package com.zalsavel.feature.cardtariff.presentation.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.cardtariff.presentation.entity.CostOfServiceUiEntity
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

internal fun CostOfServiceUiEntity.toLoyaltyTariffCostDescription(
    resourceReader: ResourceReader,
    currency: Money.Currency,
): String = when (this) {
    is CostOfServiceUiEntity.Free,
    is CostOfServiceUiEntity.Payed, -> resourceReader.getString(descriptionRes)

    is CostOfServiceUiEntity.Once,
    is CostOfServiceUiEntity.Monthly,
    is CostOfServiceUiEntity.Yearly,
    -> cost?.let {
        // The cost is converted to Long before building Money; a null cost makes the whole result
        // an empty string through orEmpty.
        resourceReader.getString(descriptionRes, Money(it.toLong(), currency).format())
    }.orEmpty()
}
