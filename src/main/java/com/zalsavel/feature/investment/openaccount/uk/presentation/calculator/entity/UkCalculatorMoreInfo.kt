/*
 * Holds the data shown in the calculator's more-info sheet: an expected-return row, plus an
 * optional tax row and description. It is Serializable so it can travel as a navigation argument.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.entity

import androidx.annotation.Keep
import com.zalsavel.design.kit.components.controls.DescriptionTitleViewState
import java.io.Serializable

@Keep
data class UkCalculatorMoreInfo(
    val iiaTax: DescriptionTitleViewState?,
    val expectedReturn: DescriptionTitleViewState,
    val expectedReturnDescription: String?,
) : Serializable
