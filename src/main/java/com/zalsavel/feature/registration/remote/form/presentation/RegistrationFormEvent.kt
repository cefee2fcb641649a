/*
 * Defines the one-off events the registration form screen can emit. They show a help hint, open a
 * single-select or multi-select option picker for a field, or open a URL.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.dialog.multiselectoptionbottomsheet.CheckableOptionUiEntity
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity

sealed class RegistrationFormEvent : Event {

    /**
     * Carries the whole hint, so the receiver gets both its title and its description resource
     * ids.
     */
    data class ShowHelp(val hint: RadioGroupSelectionViewState.Hint) : RegistrationFormEvent()

    data class ShowSelectValue(
        val id: String,
        val title: String,
        val options: List<FieldOptionUiEntity>
    ) : RegistrationFormEvent()

    data class ShowMultiselectValue(
        val id: String,
        val title: String,
        val options: List<CheckableOptionUiEntity>
    ) : RegistrationFormEvent()

    data class OpenUrl(val url: String) : RegistrationFormEvent()
}
