/*
 * Models the information cards on the deposit details screen as a closed set of three kinds, each
 * pairing a caller-supplied title string with a default icon and subtitle resource.
 */
package com.zalsavel.feature.depositdetails.presentation.details.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.feature.depositdetails.R

/**
 * Sealed, so a when over the card kinds covers MinBalance, MaxBalance and LastPayDate without an
 * else branch.
 */
sealed class DepositInformationCardUiEntity {
    abstract val iconRes: Int

    abstract val subtitleRes: Int

    abstract val title: String

    /**
     * Only title is required; for example MinBalance(title = x) gets icon_two_rubles and
     * deposit_min_balance_message.
     */
    data class MinBalance(
        @DrawableRes
        override val iconRes: Int = R.drawable.icon_two_rubles,
        override val title: String,
        @StringRes
        override val subtitleRes: Int = R.string.deposit_min_balance_message
    ) : DepositInformationCardUiEntity()

    /**
     * Shares its default icon with MinBalance, so with defaults the two cards differ only by title
     * and subtitle.
     */
    data class MaxBalance(
        @DrawableRes
        override val iconRes: Int = R.drawable.icon_two_rubles,
        override val title: String,
        override val subtitleRes: Int = R.string.deposit_max_balance_message
    ) : DepositInformationCardUiEntity()

    data class LastPayDate(
        @DrawableRes
        override val iconRes: Int = R.drawable.icon_ruble_top_up,
        override val title: String,
        @StringRes
        override val subtitleRes: Int = R.string.deposit_last_refill_date_message
    ) : DepositInformationCardUiEntity()
}
