/*
 * Events of the select-card flow: a loading signal, a compensation request carrying the chosen
 * card, styled description, payment system and transaction, then success or an error.
 */
package com.zalsavel.feature.spendbonuses.presentation.selectCard

import android.text.SpannableStringBuilder
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.spendbonuses.presentation.CardInfoUiEntity
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity

sealed class SelectCardEvent : Event {
    object Loading : SelectCardEvent()

    /**
     * The description is a SpannableStringBuilder, so it carries styled, mutable text rather than
     * a plain string.
     */
    data class Compensate(
        val card: CardInfoUiEntity,
        val description: SpannableStringBuilder,
        val paymentSystem: String,
        val transaction: CompensationTransactionUiEntity,
    ) : SelectCardEvent()

    object CompensateSuccess : SelectCardEvent()

    /**
     * Carries the raw Throwable so the receiver can decide how to present the failure.
     */
    data class CompensateError(
        val error: Throwable,
    ) : SelectCardEvent()
}
