/*
 * Formats tariff screen text: a value taken from next month's date, and a text description of a
 * condition's cost in a given currency.
 */
package com.zalsavel.feature.cardtariff.presentation.tariffanddetails

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.cardtariff.presentation.entity.CostOfServiceConditionsUiEntity
import com.zalsavel.feature.cardtariff.presentation.mapper.toLoyaltyTariffCostDescription
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.DateTime

/**
 * Computed once when this file's class loads, so it does not roll over to a later month while the
 * process keeps running.
 */
internal val nextMonthLocative = DateTime.now().plusMonths(1).getLocativus()

internal fun CostOfServiceConditionsUiEntity.describeCostOfService(
    stringResources: ResourceReader,
    currency: Money.Currency
): String {
    return cost.toLoyaltyTariffCostDescription(
        stringResources,
        currency
    )
}
