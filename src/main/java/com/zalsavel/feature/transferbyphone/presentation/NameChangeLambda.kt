/*
 * Ignores the new text and sets the state's showCredentials to the isBackspace flag fixed at
 * construction.
 */
package com.zalsavel.feature.transferbyphone.presentation

internal class NameChangeLambda(
    private val viewModel: TransferByPhoneViewModel,
    private val isBackspace: Boolean
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.state = viewModel.state.copy(showCredentials = isBackspace)
    }
}
