/*
 * Models each row of the registration form as one case of a sealed hierarchy, so a `when` over an
 * item can cover every kind without an else branch. Every item carries an id. Only the field cases
 * (checkbox, both selects, radio group, input) set a non-null name; the divider, gap, title and
 * text cases leave it null.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import androidx.annotation.Dimension
import androidx.annotation.StringRes
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.dialog.multiselectoptionbottomsheet.CheckableOptionUiEntity
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import com.zalsavel.uicomponent.input.TextInputViewState

/**
 * name defaults to null, so a subclass that passes only id exposes a null name through the base
 * type.
 */
sealed class RemoteRegistrationFormItemUiEntity(
    open val id: String,
    open val name: String? = null,
) {

    data class DividerUiEntity(
        override val id: String,
        @Dimension val horizontalPaddingDp: Int = 0,
    ) : RemoteRegistrationFormItemUiEntity(id)

    data class GapUiEntity(
        override val id: String,
    ) : RemoteRegistrationFormItemUiEntity(id)

    data class CheckBoxUiEntity(
        override val id: String,
        override val name: String,
        val state: CheckboxViewState,
    ) : RemoteRegistrationFormItemUiEntity(id, name)

    data class MultiSelectableUiEntity(
        override val id: String,
        override val name: String,
        @StringRes val hint: Int,
        val selectedCodes: List<String> = emptyList(),
        val options: List<CheckableOptionUiEntity>,
    ) : RemoteRegistrationFormItemUiEntity(id, name)

    data class SelectableUiEntity(
        override val id: String,
        override val name: String,
        @StringRes val hint: Int,
        val selectedCode: String? = null,
        val description: String? = null,
        val options: List<FieldOptionUiEntity>,
    ) : RemoteRegistrationFormItemUiEntity(id, name)

    data class RadioGroupSelectionUiEntity(
        override val id: String,
        override val name: String,
        val state: RadioGroupSelectionViewState,
    ) : RemoteRegistrationFormItemUiEntity(id, name)

    data class InputUiEntity(
        override val id: String,
        override val name: String,
        val state: TextInputViewState,
    ) : RemoteRegistrationFormItemUiEntity(id, name)

    data class TitleUiEntity(
        override val id: String,
        @StringRes val title: Int,
    ) : RemoteRegistrationFormItemUiEntity(id)

    data class TextUiEntity(
        override val id: String,
        val text: String,
    ) : RemoteRegistrationFormItemUiEntity(id)
}
