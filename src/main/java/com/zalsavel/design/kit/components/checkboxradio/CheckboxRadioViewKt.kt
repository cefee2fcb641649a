/*
 * Copies every field of a CheckboxRadioViewState onto a CheckboxRadioViewModelBuilder in one call,
 * and holds the warning text shown when a size cannot display a description.
 */
package com.zalsavel.design.kit.components.checkboxradio

val unsupportedDescriptionMessage = "Description is not supported for this size of " +
        "${CheckboxRadioView::class.simpleName}. Hiding view"

/**
 * Setup [CheckboxRadioViewState] for [CheckboxRadioViewModelBuilder]
 */
fun CheckboxRadioViewModelBuilder.state(
    state: CheckboxRadioViewState
) {
    title(state.title)
    description(state.description)
    checked(state.isChecked)
    size(state.size)
    icon(state.icon)
    toggleType(state.toggleType)
    loading(state.isLoading)
    fullClickable(state.isFullClickable)
    descriptionClickable(state.isDescriptionClickable)
}
