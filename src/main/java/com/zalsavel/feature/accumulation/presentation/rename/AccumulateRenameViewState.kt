/*
 * Holds the rename screen's full state, which the view model replaces as a whole on every change.
 */
package com.zalsavel.feature.accumulation.presentation.rename

import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation

data class AccumulateRenameViewState(
    val showModalProgress: Boolean,
    val bankProductName: String?,
    val newBankProductName: String,
    val isButtonEnabled: Boolean,
    val nameMaxLength: Int,
    val accumulation: Accumulation?
)
