/*
 * Pure helpers that each return an edited copy of an AutoCompleteViewState, so callers such as the
 * view model chain them and reassign state, letting each distinct LiveData mapping emit only when
 * its own part changes.
 */
@file:JvmName("AutoCompleteViewStateKt")

package com.zalsavel.feature.presentation.autocomplete

import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * Also resets the style to Default and drops the old options, so earlier results never sit beside
 * new text.
 */
internal fun <T> AutoCompleteViewState<T>.updateQuery(newValue: String): AutoCompleteViewState<T> {
    return copy(
        inputViewState = inputViewState.copy(text = newValue, style = TextInputStyle.Default),
        options = emptyList()
    )
}

internal fun <T> AutoCompleteViewState<T>.showError(error: String?): AutoCompleteViewState<T> {
    return copy(inputViewState = inputViewState.copy(hint = null, style = TextInputStyle.Error(error)))
}

/**
 * Passing false sets Default, which also replaces any Error style left from an earlier search.
 */
internal fun <T> AutoCompleteViewState<T>.showLoading(show: Boolean): AutoCompleteViewState<T> =
    copy(
        inputViewState = inputViewState.copy(
            style = if (show) TextInputStyle.Loading else TextInputStyle.Default
        )
    )

internal fun <T> AutoCompleteViewState<T>.enableSaveButton(enabled: Boolean): AutoCompleteViewState<T> {
    return copy(saveButtonEnabled = enabled)
}

internal fun <T> AutoCompleteViewState<T>.updateHint(hint: String?): AutoCompleteViewState<T> {
    return copy(inputViewState = inputViewState.copy(hint = hint))
}
