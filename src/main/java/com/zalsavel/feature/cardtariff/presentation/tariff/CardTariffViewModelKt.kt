/*
 * Provides top-level helpers for the tariff view model: a cached locative name for next month and
 * a cost description formatter that passes the conditions' cost to the loyalty mapper.
 */
@file:JvmName("CardTariffViewModelKt")

package com.zalsavel.feature.cardtariff.presentation.tariff

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.cardtariff.presentation.entity.CostOfServiceConditionsUiEntity
import com.zalsavel.feature.cardtariff.presentation.mapper.toLoyaltyTariffCostDescription
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.DateTime

/**
 * Computed once from the current date when the file class is initialised, then reused.
 */
val nextMonthLocative: String = DateTime.now().plusMonths(1).getLocativus()

fun CostOfServiceConditionsUiEntity.formatCostDescription(
    resourceReader: ResourceReader,
    currency: Money.Currency
): String {
    // Only the cost field is formatted.
    return cost.toLoyaltyTariffCostDescription(resourceReader, currency)
}
