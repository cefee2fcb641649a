/*
 * Terms ready for display: the condition rows and the text for the conditions link.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.term

import com.zalsavel.design.kit.components.controls.DescriptionTitleViewState
import com.zalsavel.design.kit.components.textfield.TextFieldViewState

data class UkTermUiEntity(
    val conditions: List<DescriptionTitleViewState>,
    val urlText: TextFieldViewState
)
