/*
 * Models the slides of the spend-bonuses screen as a closed set of three kinds that share a title
 * and an optional description. The two compensation-style slides show a local drawable logo with a
 * default icon. The partner slide instead carries a remote logo URL, its info points, a button and
 * a code.
 */
package com.zalsavel.feature.spendbonuses.presentation.entity

import androidx.annotation.DrawableRes
import com.zalsavel.feature.R

sealed class SpendBonusesSlideUiEntity {
    abstract val title: String
    /**
     * Nullable here only because IncreaseRateAccumulation may omit it (defaulting to null);
     * CompensatePurchases and Partner always require a description.
     */
    abstract val description: String?

    data class CompensatePurchases(
        override val title: String,
        override val description: String,
        @DrawableRes val logoRes: Int = R.drawable.icon_shop,
    ) : SpendBonusesSlideUiEntity()

    data class IncreaseRateAccumulation(
        override val title: String,
        override val description: String? = null,
        @DrawableRes val logoRes: Int = R.drawable.icon_percent,
    ) : SpendBonusesSlideUiEntity()

    /**
     * Unlike the other slides, the logo comes from a URL string rather than a drawable resource,
     * so no default is possible.
     */
    data class Partner(
        override val title: String,
        override val description: String,
        val logoUrl: String,
        val points: List<PartnerInfoPointUiEntity>,
        val button: PartnerInfoButtonUiEntity,
        val code: String,
    ) : SpendBonusesSlideUiEntity()
}
