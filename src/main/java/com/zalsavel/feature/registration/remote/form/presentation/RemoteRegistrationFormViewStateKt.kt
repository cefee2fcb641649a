/*
 * Turns the form's item list into what the screen and the request need: getEntryValue feeds
 * getRequestData and hasEntryValue feeds isFilled, both picking their answer by the item's
 * subtype, while showProgress only swaps the modal progress flag.
 */
package com.zalsavel.feature.registration.remote.form.presentation

/**
 * Subtypes not listed here give null, so getRequestData leaves them out even when they have a
 * name.
 */
private fun RemoteRegistrationFormItemUiEntity.getEntryValue(): Any? {
    return when (this) {
        is RemoteRegistrationFormItemUiEntity.SelectableUiEntity -> selectedCode
        is RemoteRegistrationFormItemUiEntity.MultiSelectableUiEntity -> selectedCodes
        is RemoteRegistrationFormItemUiEntity.CheckBoxUiEntity -> state.checked
        is RemoteRegistrationFormItemUiEntity.RadioGroupSelectionUiEntity -> state.selectedValue
        is RemoteRegistrationFormItemUiEntity.InputUiEntity -> state.text
        else -> null
    }
}

/**
 * Checkbox and radio group items fall to the else branch and count as filled whatever their state;
 * an input holding only spaces counts as empty.
 */
private fun RemoteRegistrationFormItemUiEntity.hasEntryValue(): Boolean {
    return when (this) {
        is RemoteRegistrationFormItemUiEntity.SelectableUiEntity -> selectedCode != null
        is RemoteRegistrationFormItemUiEntity.MultiSelectableUiEntity -> selectedCodes.isNotEmpty()
        is RemoteRegistrationFormItemUiEntity.InputUiEntity -> state.text.isNotBlank()
        else -> true
    }
}

/**
 * Returns the first item whose id matches, or null when none does; the cast to T is unchecked.
 */
fun <T : RemoteRegistrationFormItemUiEntity> RemoteRegistrationFormViewState.getField(id: String): T? {
    return items.find { it.id == id } as T?
}

/**
 * Unnamed items and items without a value are dropped (a null is not sent). If two items share a
 * name, the later one wins.
 */
fun RemoteRegistrationFormViewState.getRequestData(): Map<String, Any> {
    return items
        .filter { it.name != null }
        .mapNotNull { item -> item.getEntryValue()?.let { item.name!! to it } }
        .toMap()
}

/**
 * An empty item list counts as filled, because all returns true when there is nothing to check.
 */
fun RemoteRegistrationFormViewState.isFilled(): Boolean {
    return items.all { it.hasEntryValue() }
}

/**
 * Returns a changed copy; the receiver state itself stays as it was.
 */
fun RemoteRegistrationFormViewState.showProgress(show: Boolean): RemoteRegistrationFormViewState {
    return copy(
        showModalProgress = show
    )
}
