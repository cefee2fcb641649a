/*
 * Carries one showcase product's display fields; id is the only non-null field, and the last five
 * parameters default to null, so callers may omit them.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view

import androidx.annotation.DrawableRes

data class ShowCaseProductUiEntity(
    val id: String,
    val name: String?,
    val title: String?,
    val profitability: String?,
    @DrawableRes val imageRes: Int? = null,
    val imageCode: String? = null,
    val serviceInfo: String? = null,
    val rulesConfirmation: String? = null,
    val minInvestAmount: String? = null,
)
