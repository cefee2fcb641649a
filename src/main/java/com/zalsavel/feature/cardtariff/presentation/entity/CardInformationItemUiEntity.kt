/*
 * Models the rows of a card information block, each a title string resource plus a preformatted
 * text value. General lets the caller choose any title, while each other subtype defaults to the
 * title of one credit figure, so rows can be told apart by type yet all render the same way
 * through titleRes and value.
 */
package com.zalsavel.feature.cardtariff.presentation.entity

import androidx.annotation.StringRes
import com.zalsavel.feature.R

sealed class CardInformationItemUiEntity {
    abstract val titleRes: Int
    abstract val value: String

    data class General(
        @StringRes override val titleRes: Int,
        override val value: String,
    ) : CardInformationItemUiEntity()

    data class CreditLimit(
        @StringRes override val titleRes: Int = R.string.card_tariff_credit_limit_title,
        override val value: String,
    ) : CardInformationItemUiEntity()

    data class PayAmount(
        @StringRes override val titleRes: Int = R.string.card_tariff_next_payment_title,
        override val value: String,
    ) : CardInformationItemUiEntity()

    data class DebtAmount(
        @StringRes override val titleRes: Int = R.string.card_tariff_total_debt_amount_title,
        override val value: String,
    ) : CardInformationItemUiEntity()

    data class GraceAmount(
        @StringRes override val titleRes: Int = R.string.card_tariff_grace_amount_title,
        override val value: String,
    ) : CardInformationItemUiEntity()
}
