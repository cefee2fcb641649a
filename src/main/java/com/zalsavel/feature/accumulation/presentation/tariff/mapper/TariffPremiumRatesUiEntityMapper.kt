/*
 * Builds the premium-rates UI entity for an Accumulation, or returns null when its head, link,
 * description or display type is missing or it has no premium percents. The display type decides
 * how each percent becomes a labelled row. Amount rows are worded as "to" and "from" thresholds,
 * period rows as first and next periods, and an unknown type gives no rows. Each row is an
 * AccumulationInfo that holds a string resource, its format arguments and the percent.
 */
package com.zalsavel.feature.accumulation.presentation.tariff.mapper

import com.zalsavel.domain.entity.accumulation.AccumulationPercent
import com.zalsavel.domain.entity.accumulation.DisplayType
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.presentation.tariff.entity.TariffPremiumRatesUiEntity
import com.zalsavel.legacy.domain.model.accumulation.AccumulationInfo
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation

private fun List<AccumulationPercent>.toAccumulationInfos(displayType: DisplayType): 
    List<AccumulationInfo> {
    return when (displayType) {
        DisplayType.DEPENDS_ON_AMOUNT -> toAccumulationAmountInfos(this)
        DisplayType.DEPENDS_ON_PERIOD -> toAccumulationPeriodInfos(this)
        DisplayType.UNKNOWN -> emptyList()
    }
}

private fun toAccumulationAmountInfos(
    accumulationPercents: List<AccumulationPercent>
): List<AccumulationInfo> {
    // Example with minAmount 0, 10000 and 50000: row 0 gets the "to" string with 10000, the next
    // item's minimum. Rows 1 and 2 get "from" with 10000 and 50000. index + 1 stays in bounds
    // because this branch runs only when size > 1.
    return accumulationPercents.mapIndexed { index, item ->
        if (accumulationPercents.size == 1) {
            AccumulationInfo(
                R.string.accumulation_open_detail_amount_any,
                percent = item.percent
            )
        } else {
            val (stringId, args) = if (index == 0) {
                R.string.accumulation_open_amount_to to listOf(accumulationPercents[index + 1].minAmount)
            } else {
                R.string.accumulation_open_amount_from to listOf(item.minAmount)
            }
            AccumulationInfo(stringId, *args.toTypedArray(), percent = item.percent)
        }
    }
}

private fun toAccumulationPeriodInfos(
    accumulationPercents: List<AccumulationPercent>
): List<AccumulationInfo> {
    // A single item with period 0 gets the "any period" string. A single item with period 3 still
    // takes the first-period string with 3 as its argument.
    return accumulationPercents.mapIndexed { index, item ->
        if (accumulationPercents.size == 1 && item.period == 0) {
            AccumulationInfo(
                R.string.accumulation_open_detail_period_any,
                percent = item.percent
            )
        } else {
            AccumulationInfo(
                if (index == 0) R.string.accumulation_open_period_detail_first
                else R.string.accumulation_open_period_detail_next,
                item.period,
                percent = item.percent
            )
        }
    }
}

/**
 * Every field forced with !! in toTariffPremiumRatesUiEntity is checked here, so those calls are
 * only reached with non-null values.
 */
private fun Accumulation.hasPremiumRates(): Boolean {
    return with(this) {
        premiumNextMonthHead != null &&
            premiumNextMonthLink != null &&
            premiumNextMonthDescription != null &&
            displayDescriptionType != null &&
            premiumPercents.isNotEmpty()
    }
}

fun Accumulation.toTariffPremiumRatesUiEntity(): TariffPremiumRatesUiEntity? {
    return if (hasPremiumRates()) {
        TariffPremiumRatesUiEntity(
            displayDescriptionType = displayDescriptionType!!,
            premiumNextMonthHead = premiumNextMonthHead!!,
            premiumNextMonthLink = premiumNextMonthLink!!,
            premiumNextMonthDescription = premiumNextMonthDescription!!,
            premiumPercents = premiumPercents.toAccumulationInfos(displayDescriptionType!!),
        )
    } else {
        null
    }
}
