/*
 * Immutable snapshot of the rename screen, replaced as a whole through copy.
 */
package com.zalsavel.feature.cardrename.presentation

data class CardRenameViewState(
        val showModalProgress: Boolean,
        val cardName: String?,
        val newCardName: String,
        val isButtonEnabled: Boolean,
        val cardNameMaxLength: Int
)
