/*
 * Immutable snapshot of the rename screen, replaced as a whole through copy on each change.
 */
package com.zalsavel.feature.credit.presentation.rename

import com.zalsavel.legacy.model.app.bankproduct.Credit

internal data class CreditRenameViewState(
    val credit: Credit?,
    val creditName: String?,
    val newCreditName: String,
    val showModalProgress: Boolean,
    val isButtonEnabled: Boolean,
    val creditNameMaxLength: Int
)
