/*
 * Defines the spend bonuses screen's events: partner URL, sort options dialog, compensation status
 * title and text, and the not-enough-bonuses dialog.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal sealed class SpendBonusesEvent : Event {
    data class PartnerSite(val url: String) : SpendBonusesEvent()
    object SortOptionsDialog : SpendBonusesEvent()
    data class CompensationStatusContent(val title: String, val text: String) : SpendBonusesEvent()
    object NotEnoughBonusesDialog : SpendBonusesEvent()
}
