/*
 * Immutable snapshot of the rename screen. Four of its fields feed the view model's LiveData,
 * while newBankProductName and metalAccount stay internal.
 */
package com.zalsavel.feature.metalaccount.presentation.rename

import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount

data class MetalRenameViewState(
    val showModalProgress: Boolean,
    val bankProductName: String?,
    val newBankProductName: String,
    val isButtonEnabled: Boolean,
    val nameMaxLength: Int,
    val metalAccount: MetalAccount?
)
