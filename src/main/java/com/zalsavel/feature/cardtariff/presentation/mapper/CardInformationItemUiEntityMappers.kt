/*
 * Turns card details into the information rows of the tariff screen, formatting amounts in the
 * given currency and reading fallback texts through the resource reader. Only credit card details
 * give rows; optional rows drop out when their source is missing or zero, while the debt row is
 * always present and shows zero when the debt is null.
 */
package com.zalsavel.feature.cardtariff.presentation.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.cardtariff.presentation.entity.CardInformationItemUiEntity
import com.zalsavel.legacy.model.app.bankproduct.CardDetails
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

internal fun CardDetails.toUiEntity(
    currency: Money.Currency,
    resourceReader: ResourceReader,
): List<CardInformationItemUiEntity> {
    // Every other kind of card details gives an empty list, so no rows are shown for it.
    if (this !is CreditCardDetails) return emptyList()

    // listOfNotNull drops each row whose builder returned null, so the list holds from one to four
    // rows.
    return listOfNotNull(
        creditLimitAmount.takeIf { it != 0L }?.let {
            CardInformationItemUiEntity.CreditLimit(
                value = Money(it, currency).format(),
            )
        },
        payAmount?.let { payAmount ->
            CardInformationItemUiEntity.PayAmount(
                value = if (payAmount.minAmount > 0) {
                    Money(payAmount.minAmount, currency).format()
                } else {
                    // A minimum amount of zero or below shows a fixed resource text instead of an
                    // amount.
                    resourceReader.getString(R.string.card_tariff_next_payment_payed)
                },
            )
        },
        CardInformationItemUiEntity.DebtAmount(
            value = Money(debtAmount ?: 0L, currency).format(),
        ),
        gracePeriod?.let { gracePeriod ->
            CardInformationItemUiEntity.GraceAmount(
                value = if (gracePeriod.amount > 0) {
                    // A positive grace amount wins over the date, so the date is only read when
                    // the amount is zero or below.
                    Money(gracePeriod.amount, currency).format()
                } else if (gracePeriod.date != null) {
                    resourceReader.getString(
                        R.string.card_tariff_grace_amount_is_active,
                        gracePeriod.date!!.formatAsDayRussianMonth(),
                    )
                } else {
                    // With neither a positive amount nor a date, the text without a date is used.
                    resourceReader.getString(
                        R.string.card_tariff_grace_amount_is_active_without_date,
                    )
                },
            )
        },
    )
}
