/*
 * Converts a scheme field's display style into the style type of each UI component: text input,
 * dropdown, checkbox and amount input. Each mapper is a when over the same style variants with no
 * else branch, so a new variant must be handled in every function here. Only the text-input mapper
 * keeps Loading as a style of its own; the others show it with their default look.
 */
package com.zalsavel.feature.presentation.scheme.mappers

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

internal fun SchemeFieldParamsUiEntity.Style.toTextInputStyle(): TextInputStyle {
    return when (this) {
        SchemeFieldParamsUiEntity.Style.Correct -> TextInputStyle.Correct
        is SchemeFieldParamsUiEntity.Style.Default -> TextInputStyle.Default
        is SchemeFieldParamsUiEntity.Style.Locked -> TextInputStyle.Locked()
        is SchemeFieldParamsUiEntity.Style.Error -> TextInputStyle.Error(this.message)
        SchemeFieldParamsUiEntity.Style.Loading -> TextInputStyle.Loading
    }
}

/**
 * The expanded flag reaches only the Default dropdown style; Locked and Error drop it, so a locked
 * or failed dropdown never shows the open state.
 */
internal fun SchemeFieldParamsUiEntity.Style.toDropdownStyle(
    expanded: Boolean,
): DropdownViewState.Style {
    return when (this) {
        // Correct and Loading have no dropdown counterpart, so both render as Default with the
        // given expanded flag.
        SchemeFieldParamsUiEntity.Style.Correct -> DropdownViewState.Style.Default(expanded)
        is SchemeFieldParamsUiEntity.Style.Default -> DropdownViewState.Style.Default(expanded)
        is SchemeFieldParamsUiEntity.Style.Locked -> DropdownViewState.Style.Locked
        is SchemeFieldParamsUiEntity.Style.Error -> DropdownViewState.Style.Error(this.message)
        SchemeFieldParamsUiEntity.Style.Loading -> DropdownViewState.Style.Default(expanded)
    }
}

internal fun SchemeFieldParamsUiEntity.Style.toCheckboxStyle(): CheckboxViewState.Style {
    return when (this) {
        SchemeFieldParamsUiEntity.Style.Correct -> CheckboxViewState.Style.Default
        is SchemeFieldParamsUiEntity.Style.Default -> CheckboxViewState.Style.Default
        is SchemeFieldParamsUiEntity.Style.Locked -> CheckboxViewState.Style.Locked
        is SchemeFieldParamsUiEntity.Style.Error -> CheckboxViewState.Style.Error(this.message)
        SchemeFieldParamsUiEntity.Style.Loading -> CheckboxViewState.Style.Default
    }
}

internal fun SchemeFieldParamsUiEntity.Style.toAmountInputStyle(): AmountInputViewState.Style {
    return when (this) {
        SchemeFieldParamsUiEntity.Style.Correct -> AmountInputViewState.Style.CORRECT
        is SchemeFieldParamsUiEntity.Style.Default -> AmountInputViewState.Style.DEFAULT
        is SchemeFieldParamsUiEntity.Style.Locked -> AmountInputViewState.Style.LOCKED
        is SchemeFieldParamsUiEntity.Style.Error -> AmountInputViewState.Style.ERROR
        SchemeFieldParamsUiEntity.Style.Loading -> AmountInputViewState.Style.DEFAULT
    }
}
