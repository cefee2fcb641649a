/*
 * Holds the texts and the theme colour attribute that the final screen renders, and success and
 * failure states fill different text fields.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.finalscreen

import androidx.annotation.AttrRes

data class MetalFinalViewState(
    val titleText: String? = null,
    val bottomText: String? = null,
    val errorTitleText: String? = null,
    val metalAmountText: String? = null,
    val sourceAmountText: String? = null,
    @AttrRes val backgroundColorAttrId: Int
)
