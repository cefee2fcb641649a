/*
 * Screen events; OpenUrlEvent carries a url for the browser dialog.
 */
package com.zalsavel.feature.card.salary.benefits.presentation

import com.zalsavel.base.presentation.viewmodel.Event

sealed class SalaryCardBenefitsEvent : Event {

    data class OpenUrlEvent(val url: String) : SalaryCardBenefitsEvent()
}
