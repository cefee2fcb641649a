/*
 * Models the info blocks a card screen can show as a closed set of types, each carrying an icon
 * drawable id, a title and a subtitle through InfoBlockUiEntity. Callers pass the text, and the
 * icon has a per-type default that can be overridden.
 */
package com.zalsavel.feature.card.presentation.entity

import androidx.annotation.DrawableRes
import com.zalsavel.feature.card.R
import com.zalsavel.uicomponent.feature.bankproduct.entity.InfoBlockUiEntity

/**
 * Being sealed, a when over these types can be exhaustive. Since each subtype is a data class, two
 * blocks are equal only when they are the same subtype with equal icon, title and subtitle.
 */
sealed class CardInformationUiEntity : InfoBlockUiEntity {

    data class Travel(
        @DrawableRes override val iconRes: Int = R.drawable.icon_useful_time,
        override val title: String,
        override val subtitle: String,
    ) : CardInformationUiEntity()

    /**
     * Has the same default icon as Travel, so the two differ only by type unless an icon is
     * passed.
     */
    data class Rzd(
        @DrawableRes override val iconRes: Int = R.drawable.icon_useful_time,
        override val title: String,
        override val subtitle: String,
    ) : CardInformationUiEntity()

    /**
     * Shares its default icon with SmartPromoCashBackCategoriesNextMonth.
     */
    data class SmartPromoCashBackIncomeDate(
        @DrawableRes override val iconRes: Int = R.drawable.icon_useful_cashback_offers_16dp,
        override val title: String,
        override val subtitle: String,
    ) : CardInformationUiEntity()

    data class SmartCashBackIncomeDate(
        @DrawableRes override val iconRes: Int = R.drawable.icon_bank_product_cashback_transaction_16dp,
        override val title: String,
        override val subtitle: String,
    ) : CardInformationUiEntity()

    data class SmartPromoCashBackCategoriesNextMonth(
        @DrawableRes override val iconRes: Int = R.drawable.icon_useful_cashback_offers_16dp,
        override val title: String,
        override val subtitle: String,
    ) : CardInformationUiEntity()

    data class CardInsurance(
        @DrawableRes override val iconRes: Int = R.drawable.icon_insurance_shield,
        override val title: String,
        override val subtitle: String,
    ) : CardInformationUiEntity()

    /**
     * This nested sealed group lets one is-check match every credit-card block, while each one
     * still counts as a CardInformationUiEntity.
     */
    sealed class CreditCardInformationUiEntity : CardInformationUiEntity() {

        data class GracePeriod(
            @DrawableRes override val iconRes: Int = R.drawable.icon_calendar_black_16dp,
            override val title: String,
            override val subtitle: String,
        ) : CreditCardInformationUiEntity()

        /**
         * Uses the same default icon as Travel and Rzd.
         */
        data class PayAmount(
            @DrawableRes override val iconRes: Int = R.drawable.icon_useful_time,
            override val title: String,
            override val subtitle: String,
        ) : CreditCardInformationUiEntity()

        data class DebtAmount(
            @DrawableRes override val iconRes: Int = R.drawable.icon_two_circle_coins,
            override val title: String,
            override val subtitle: String,
        ) : CreditCardInformationUiEntity()
    }

}
