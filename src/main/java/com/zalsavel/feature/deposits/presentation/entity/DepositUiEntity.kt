/*
 * Models the deposit rows the widget shows, as either a single deposit with one balance item or a
 * multi deposit with up to three optional items. Both share identity, refill, interest, privacy
 * and offer fields through the sealed base. Two extension properties decide visibility: privacy
 * rules apply only when the row allows privacy and the products privacy feature toggle is on;
 * otherwise everything is shown.
 */
package com.zalsavel.feature.deposits.presentation.entity

import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.money.Money

/**
 * The amount is hidden only when privacy applies and the item's own flag is false; for example
 * isPrivacyAllowed = true, toggle on and isAmountVisible = false gives false, while toggle off
 * gives true regardless.
 */
val DepositUiEntity.Single.amountVisible
    get() = if (this.isPrivacyAllowed && flipperPointIsEnabled(Features.productsPrivacyFeature)) {
        item.isAmountVisible
    } else {
        true
    }

/**
 * Same gate as amountVisible, but reads isHidden from the row itself, for both Single and Multi;
 * with isPrivacyAllowed = false a hidden row still reports true.
 */
val DepositUiEntity.productVisible
    get() = if (this.isPrivacyAllowed && flipperPointIsEnabled(Features.productsPrivacyFeature)) {
        !this.isHidden
    } else {
        true
    }

sealed class DepositUiEntity {

    abstract val id: String
    abstract val refillDestinationId: String
    abstract val name: String
    abstract val annualInterest: String?
    abstract val refillable: Boolean
    abstract val isHidden: Boolean
    abstract val isPrivacyAllowed: Boolean
    abstract val hasOffer: Boolean
    abstract val daysBeforeClosing: String?
    abstract val percentFrequency: String
    abstract val iconRes: Int

    data class Single(
        override val id: String,
        override val refillDestinationId: String,
        override val name: String,
        override val annualInterest: String?,
        override val refillable: Boolean,
        override val isHidden: Boolean,
        override val isPrivacyAllowed: Boolean,
        override val hasOffer: Boolean,
        override val daysBeforeClosing: String?,
        override val percentFrequency: String,
        @DrawableRes override val iconRes: Int,
        val item: Item,
        val annualLowInterest: String?,
        val balance: Money,
    ) : DepositUiEntity()

    /**
     * Each item is nullable on its own, so a multi deposit may carry fewer than three
     * sub-balances.
     */
    data class Multi(
        override val id: String,
        override val refillDestinationId: String,
        override val name: String,
        override val annualInterest: String?,
        override val refillable: Boolean,
        override val isHidden: Boolean,
        override val isPrivacyAllowed: Boolean,
        override val hasOffer: Boolean,
        override val daysBeforeClosing: String?,
        override val percentFrequency: String,
        @DrawableRes override val iconRes: Int,
        val primaryItem: Item?,
        val secondaryItem: Item?,
        val tertiaryItem: Item?,
    ) : DepositUiEntity()

    data class Item(
        val itemId: String,
        val amount: CharSequence,
        val nextIncome: CharSequence?,
        val isAmountVisible: Boolean,
        val currency: CharSequence,
        val balance: Money,
    )
}
