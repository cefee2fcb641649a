/*
 * Converts domain deposit descriptions into UI entities for the deposit plan screen. The top-level
 * mapper copies the plain fields and passes the currency code down, where it becomes a
 * Money.Currency for the percent list. The list mapper flattens every percent entry of every
 * deposit into one list of tariff rows, each labelled with its deposit's minimum period. It also
 * builds a single minimum-amount caption from the smallest amount found. All text comes from the
 * supplied ResourceReader.
 */
package com.zalsavel.feature.opendeposit.presentation.plan.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.opendeposit.domain.entity.AmountPercent
import com.zalsavel.feature.opendeposit.domain.entity.DepositAdditionalInfo
import com.zalsavel.feature.opendeposit.domain.entity.DepositAvailablePercent
import com.zalsavel.feature.opendeposit.domain.entity.DepositPercent
import com.zalsavel.feature.opendeposit.presentation.open.util.getFormattedPeriodShortText
import com.zalsavel.feature.opendeposit.presentation.plan.DepositAvailablePercentUiEntity
import com.zalsavel.feature.opendeposit.presentation.plan.DepositPercentUiEntity
import com.zalsavel.feature.opendeposit.presentation.plan.entity.DepositAdditionalInfoUiEntity
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.tariffpercent.TariffPercentViewState

fun DepositAdditionalInfo.toUiEntity(resourceReader: ResourceReader) =
    DepositAdditionalInfoUiEntity(
        name = name,
        currency = currency,
        conditionUrl = conditionUrl,
        description = description,
        depositAvailablePercent = depositAvailablePercent.toUiEntity(
            resourceReader = resourceReader,
            currency = currency
        ),
    )

fun DepositAvailablePercent.toUiEntity(
    resourceReader: ResourceReader,
    currency: String
) = DepositAvailablePercentUiEntity(
    productCode = productCode,
    programName = programName,
    depositPercent = depositPercents.toUiEntity(
        resourceReader = resourceReader,
        currency = Money.Currency.fromCode(currency)
    )
)

fun List<DepositPercent>.toUiEntity(
    resourceReader: ResourceReader,
    currency: Money.Currency
): DepositPercentUiEntity {

    // Tariff rows from all deposits, ordered by deposit and then by percent entry.
    val currencyTitle: MutableList<TariffPercentViewState> = mutableListOf()
    // Minimum amounts collected across all deposits; only the smallest one reaches the caption.
    val currencyMinAmount: MutableList<Float> = mutableListOf()

    forEach { deposit ->
        val minPeriod = deposit.minPeriod
        // A deposit with no percent list adds neither rows nor amounts.
        val percents = deposit.amountPercents.orEmpty()
        // Entries without a maximum rate map to null and are dropped, so they add no row.
        currencyTitle.addAll(
            percents.mapNotNull { percent ->
                percent.toTariffPercentViewState(
                    resourceReader = resourceReader,
                    period = minPeriod
                )
            }.toList()
        )
        // Amounts are gathered separately from rows, so an entry with no rate but with a minimum
        // amount still affects the caption.
        currencyMinAmount.addAll(
            percents.mapNotNull {
                it.minAmount
            }.toList()
        )
    }

    // With no amount anywhere, the caption is an empty string rather than a formatted zero.
    val title = if (currencyMinAmount.isEmpty()) {
        ""
    } else {
        // For amounts 5000, 1000 and 3000 this picks 1000, which is then formatted with the
        // currency into the caption text.
        val minAmount = currencyMinAmount.min()
        val value = Money(minAmount.toDouble(), currency)
        resourceReader.getString(
            R.string.deposit_plan_min_amount_text,
            value.format(true)
        )
    }

    return DepositPercentUiEntity(
        minAmount = title,
        tariffPercents = currencyTitle.toList()
    )
}

private fun AmountPercent.toTariffPercentViewState(
    resourceReader: ResourceReader,
    period: Int?,
): TariffPercentViewState? {
    // A missing maximum rate means no row for this entry.
    val percent = maxInterestRate ?: return null
    return TariffPercentViewState(
        interval = formatPeriodShortText(
            resourceReader = resourceReader,
            period = period
        ),
        interestRate = resourceReader.getString(
            R.string.deposit_plan_tariff_percent_text,
            percent.toFloat()
        )
    )
}

/**
 * Returns an empty interval label when the period is null.
 */
private fun formatPeriodShortText(
    resourceReader: ResourceReader,
    period: Int?
): String {
    return period?.let {
        resourceReader.getFormattedPeriodShortText(it)
    }.orEmpty()
}
