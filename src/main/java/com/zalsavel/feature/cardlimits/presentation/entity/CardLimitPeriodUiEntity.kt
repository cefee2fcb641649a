/*
 * Holds the display state of one card limit period: its raw amounts, currency, state flags and an
 * optional validation message styled with color resources. isValid combines that message with the
 * enabled, forbidden and amount fields to decide whether the period passes.
 */
package com.zalsavel.feature.cardlimits.presentation.entity

import androidx.annotation.ColorRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitPeriodType

data class CardLimitPeriodUiEntity(
    val type: CardLimitPeriodType,
    val name: String,
    val amountText: String,
    val amount: Long?,
    val spentAmount: Long?,
    val maxAmount: Long?,
    val currency: Money.Currency,
    val isLocked: Boolean,
    val isEnabled: Boolean,
    val isForbidden: Boolean,
    val isModifiable: Boolean,
    val validationStyle: ValidationStyle?,
    val amountChangedFlag: Boolean = false,
)  {

    /**
     * Returns false when the style is Error, or when the period is enabled, not forbidden and has
     * no amount; for example, isEnabled true, isForbidden false and amount null give false even
     * with an Info style.
     */
    fun isValid(): Boolean {
        return (validationStyle is ValidationStyle.Error).not() && !(isEnabled && !isForbidden && amount == null)
    }

    /**
     * Only the Error variant makes isValid fail; Info and Warning differ just in their default
     * text, underline and background colors.
     */
    sealed class ValidationStyle{

        abstract val text: String
        @get:ColorRes abstract val textColorRes: Int
        @get:ColorRes abstract val underlineColorRes: Int
        @get:ColorRes abstract val backgroundColorRes: Int

        data class Info(
            override val text: String,
            @ColorRes override val textColorRes: Int = R.color.dark_gray,
            @ColorRes override val underlineColorRes: Int = R.color.brand_blue,
            @ColorRes override val backgroundColorRes: Int = R.color.brand_blue_10)
            : ValidationStyle()

        data class Warning(
            override val text: String,
            @ColorRes override val textColorRes: Int = R.color.dark_gray,
            @ColorRes override val underlineColorRes: Int = R.color.dark_gray,
            @ColorRes override val backgroundColorRes: Int = R.color.light_blue)
            : ValidationStyle()

        data class Error(
            override val text: String,
            @ColorRes override val textColorRes: Int = R.color.red,
            @ColorRes override val underlineColorRes: Int = R.color.red,
            @ColorRes override val backgroundColorRes: Int = R.color.red_10)
            : ValidationStyle()

    }

}
