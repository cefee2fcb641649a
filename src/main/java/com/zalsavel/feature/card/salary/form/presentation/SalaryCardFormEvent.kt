/*
 * One-shot UI event for the salary card form; its only case asks the screen to hide the keyboard.
 */
package com.zalsavel.feature.card.salary.form.presentation

import com.zalsavel.base.presentation.viewmodel.Event

sealed class SalaryCardFormEvent : Event {
    object HideKeyboard : SalaryCardFormEvent()
}
