/*
 * Tests an (INN text, input style, recipient type) triple for a usable INN.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * Checks if INN is valid.
 */
internal object IsCorrectInnPredicate : (Triple<String?, TextInputStyle, RecipientType>) -> Boolean {
    override fun invoke(
        tripleInn: Triple<String?, TextInputStyle, RecipientType>
    ): Boolean {
        // True only for non-null text with a Correct style; for example ("x", Error, any type)
        // gives false, and the recipient type is never checked.
        return tripleInn.first != null && tripleInn.second is TextInputStyle.Correct
    }
}
