/*
 * Holds one accumulation product in display form: preformatted amount and currency text, display
 * flags, an optional goal and the raw balance as Money.
 */
package com.zalsavel.feature.accumulations.presentation

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.uicomponent.feature.accumulation.entity.AccumulationGoalUiEntity

/**
 * The stored isAmountVisible and isHidden flags are gated by isPrivacyAllowed in the amountVisible
 * and productVisible extensions.
 */
data class AccumulationUiEntity(
    val id: String,
    val name: String,
    @DrawableRes val iconRes: Int,
    val amount: CharSequence,
    val refillAllowed: Boolean,
    val currency: CharSequence,
    val isAmountVisible: Boolean,
    val isHidden: Boolean,
    val isPrivacyAllowed: Boolean,
    val goal: AccumulationGoalUiEntity?,
    val balance: Money
)
