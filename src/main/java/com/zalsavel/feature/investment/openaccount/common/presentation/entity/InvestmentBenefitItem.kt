/*
 * Pairs a drawable resource with a title and optional description text.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.entity

import androidx.annotation.DrawableRes

data class InvestmentBenefitItem(
    @DrawableRes val image: Int,
    val title: String,
    val description: String?
) {}
