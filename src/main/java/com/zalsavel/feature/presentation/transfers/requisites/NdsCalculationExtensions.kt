/*
 * Reads and writes the tax line of a transfer purpose. extractNdsFromPurpose takes the rate from
 * the first line of an existing purpose and returns the rest as the description. getEscapedMessage
 * and getFormattedMessage both go through buildPurposeText and differ only in how the tax amount
 * is formatted. buildPurposeText takes the tax part out of the gross amount and fills a string
 * resource template.
 */
package com.zalsavel.feature.presentation.transfers.requisites

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.feature.presentation.R
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

/**
 * The first line carries the rate marker and the second line is the description; any further lines
 * are dropped. An unrecognised marker returns null.
 */
fun String.extractNdsFromPurpose(): Pair<NdsRate, String>? {
    val splitDescription = split("\n")
    val firstLine = splitDescription.firstOrNull().orEmpty().trim()
    val description = splitDescription.getOrNull(1).orEmpty().trim()

    return when {
        firstLine.startsWith("Без НДС") ->
            Pair(
                first = NdsRate.UNTAXED,
                second = description
            )
        // The rate is matched by the line ending with its percent and a percent sign, so any
        // amount text in the middle is not parsed.
        firstLine.startsWith("НДС") && firstLine.endsWith("${NdsRate.REDUCED.percent}%") ->
            Pair(
                first = NdsRate.REDUCED,
                second = description
            )
        firstLine.startsWith("НДС") && firstLine.endsWith("${NdsRate.STANDARD.percent}%") ->
            Pair(
                first = NdsRate.STANDARD,
                second = description
            )
        else -> null
    }
}

fun NdsRate.getEscapedMessage(
    amount: Money,
    resourceReader: ResourceReader
): String {
    return buildPurposeText(this, amount, true, resourceReader)
}

fun NdsRate.getFormattedMessage(
    amount: Money,
    resourceReader: ResourceReader
): String {
    return buildPurposeText(this, amount, false, resourceReader)
}

private fun buildPurposeText(
    ndsRate: NdsRate,
    amount: Money,
    isEscaped: Boolean,
    resourceReader: ResourceReader
): String {
    val ndsAmount = Money(
        amount = calculateNdsAmount(amount.amount, ndsRate),
        currency = amount.currency
    )

    // The escaped variant uses MoneyUtils formatting with a text currency label instead of the
    // library formatter.
    val ndsAmountText = if (isEscaped) {
        ndsAmount.formatMoneyWithoutUnicode()
    } else {
        ndsAmount.format()
    }

    // The untaxed case returns a fixed subtitle with no amount or percent, so the computed amount
    // is not shown.
    return if (ndsRate == NdsRate.UNTAXED) {
        resourceReader.getString(R.string.requisites_transfer_no_nds_purpose_subtitle)
    } else {
        // The template receives the amount text first and the percent second.
        String.format(
            resourceReader.getString(R.string.requisites_transfer_nds_purpose_subtitle),
            ndsAmountText,
            ndsRate.percent
        )
    }
}

// The amount already includes the tax, so the tax part is extracted from the gross amount
private fun calculateNdsAmount(moneyAmount: Long, ndsRate: NdsRate): Long {
    // Multiplying before dividing keeps precision. For example, 12000 at percent 20 gives
    // 12000*20/120 = 2000. Long division truncates, so 100 at percent 20 gives 2000/120 = 16.
    return if (ndsRate == NdsRate.UNTAXED) {
        return 0
    } else {
        moneyAmount * ndsRate.percent / (100 + ndsRate.percent)
    }
}

/**
 * RUR gets the literal abbreviation as its label; other currencies use their code.
 */
private fun Money.formatMoneyWithoutUnicode(): String {
    return MoneyUtils.longMoneyToStringWithoutUnicode(
        amount,
        if (currency is Money.Currency.RUR) "руб." else currency.code,
        true,
        false,
        currency.code
    )
}
