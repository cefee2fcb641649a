/*
 * Holds display-ready values for one insurance contract: preformatted title, subtitle and end-date
 * texts, an overdue flag and an Android drawable resource ID for its background.
 */
package com.zalsavel.feature.credits.presentation.model

import androidx.annotation.DrawableRes

data class InsuranceUiEntity(
    val contractNum: String,
    val parentProductId: String,
    @DrawableRes val backgroundRes: Int,
    val textTitle: String,
    val textSubtitle: String,
    val withOverdue: Boolean,
    val endDate: String
)
