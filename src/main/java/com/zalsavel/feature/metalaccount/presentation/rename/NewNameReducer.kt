/*
 * Called as a function on the state, it stores the typed name. It enables the button only for
 * non-blank text that differs from the current name, so "  " or the unchanged title disables it.
 */
package com.zalsavel.feature.metalaccount.presentation.rename

internal class NewNameReducer(
    private val newName: String
) : Function1<MetalRenameViewState, MetalRenameViewState> {

    override fun invoke(state: MetalRenameViewState): MetalRenameViewState {
        return state.copy(
            newBankProductName = newName,
            isButtonEnabled = newName.isNotBlank() && newName != state.bankProductName
        )
    }
}
