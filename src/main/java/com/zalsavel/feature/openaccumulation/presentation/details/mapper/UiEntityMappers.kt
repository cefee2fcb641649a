/*
 * Turns AccumulationDetails into the view state for the plan details screen, with all visible text
 * read through ResourceReader. toUiEntity is the entry point and calls buildTariffPercents, which
 * picks the amount-based or period-based tier formatter from displayType. Each formatter maps the
 * percent tiers in list order to one row each, so row order follows the order of percentTariffs.
 */
package com.zalsavel.feature.openaccumulation.presentation.details.mapper

import com.zalsavel.design.kit.components.textfield.TextFieldViewState
import com.zalsavel.domain.entity.accumulation.AccumulationDetails
import com.zalsavel.domain.entity.accumulation.AccumulationPercent
import com.zalsavel.domain.entity.accumulation.DisplayType
import com.zalsavel.domain.entity.benefit.Benefit
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsViewState
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.TextResource
import com.zalsavel.uicomponent.control.toControlViewState
import com.zalsavel.uicomponent.feature.tariffpercent.TariffPercentViewState

/**
 * Builds one row per amount tier. For example, with minAmount values 0, 10000 and 50000, row 0
 * reads "to 10000", row 1 reads "from 10000" and row 2 reads "from 50000". An empty list gives no
 * rows.
 */
private fun ResourceReader.tariffPercentsByAmount(
    list: List<AccumulationPercent>,
    currency: Money.Currency?
): List<TariffPercentViewState> {
    return list.mapIndexed { index, accumulationPercent ->
        when {
            // A lone tier must be caught here, because otherwise index 0 would read list[1] and go
            // out of bounds.
            list.size == 1 -> TariffPercentViewState(
                interval = getString(R.string.accumulation_open_detail_amount_any),
                interestRate = getString(R.string.open_accumulation_tariff_percent, accumulationPercent.percent)
            )
            else -> {
                // The first tier is shown as "up to" the minimum amount of the next tier
                val nextIndex = if (index == 0) index + 1 else index
                // A null currency falls back to UNKNOWN, and the amount is later formatted without
                // cents.
                val amount = Money(list[nextIndex].minAmount.toDouble(), currency ?: Money.Currency.UNKNOWN())
                TariffPercentViewState(
                    interval = getString(
                        when (index) {
                            0 -> R.string.accumulation_open_amount_to
                            else -> R.string.accumulation_open_amount_from
                        },
                        amount.format(withCents = false)
                    ),
                    interestRate = getString(R.string.open_accumulation_tariff_percent, accumulationPercent.percent)
                )
            }
        }
    }
}

/**
 * Builds one row per period tier, passing the tier's period to the "first" string for row 0 and to
 * the "next" string for every later row.
 */
private fun ResourceReader.tariffPercentsByPeriod(
    list: List<AccumulationPercent>
): List<TariffPercentViewState> {
    return list.mapIndexed { index, accumulationPercent ->
        when {
            // Only a single tier with period 0 becomes "any period"; a single tier with a non-zero
            // period still goes to the else branch and uses the "first" string.
            list.size == 1 && accumulationPercent.period == 0 -> TariffPercentViewState(
                interval = getString(R.string.accumulation_open_detail_period_any),
                interestRate = getString(R.string.open_accumulation_tariff_percent, accumulationPercent.percent)
            )
            else -> TariffPercentViewState(
                interval = getString(
                    when (index) {
                        0 -> R.string.accumulation_open_period_detail_first
                        else -> R.string.accumulation_open_period_detail_next
                    },
                    accumulationPercent.period
                ),
                interestRate = getString(R.string.open_accumulation_tariff_percent, accumulationPercent.percent)
            )
        }
    }
}

private fun AccumulationDetails.buildTariffPercents(resourceReader: ResourceReader) =
    when (displayType) {
        DisplayType.DEPENDS_ON_AMOUNT -> resourceReader.tariffPercentsByAmount(percentTariffs, currency)
        DisplayType.DEPENDS_ON_PERIOD -> resourceReader.tariffPercentsByPeriod(percentTariffs)
        // An unknown display type shows no tier rows rather than failing.
        DisplayType.UNKNOWN -> emptyList()
    }

/**
 * The state is always Content because the details are already loaded. A blank description yields a
 * null tariffDescription, and null benefits stay null.
 */
fun AccumulationDetails.toUiEntity(resourceReader: ResourceReader) =
    AccumulationPlanDetailsViewState(
        lcenState = LcenState.Content(Unit),
        name = name,
        description = premiumPercentDescription,
        tariffPercents = buildTariffPercents(resourceReader),
        tariffDescription = description.takeIf(String::isNotBlank)?.let { TextFieldViewState(TextResource(it)) },
        conditionUrl = url,
        condition = resourceReader.getString(R.string.open_accumulation_condition_details),
        benefits = benefits?.map(Benefit::toControlViewState)
    )
