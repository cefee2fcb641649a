/*
 * Replaces an amount description of any kind with an Info description that carries the stored
 * text. InfoStateReducer applies it only under a condition.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.uicomponent.input.AmountInputViewState.Description

internal class InfoDescriptionReducer(
    private val text: String,
) : (Description) -> Description {

    override fun invoke(description: Description): Description =
        Description.Info(text = text)
}
