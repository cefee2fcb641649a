/*
 * Display data for one insurance condition. The icon can come from a nullable URL or a nullable
 * drawable resource.
 */
package com.zalsavel.feature.insurance.details.presentation.entity

import androidx.annotation.DrawableRes

data class InsuranceConditionUiEntity(
        val iconUrl: String?,
        val header: String,
        val description: String,
        val hints: List<String>,
        val url: String?,
        @DrawableRes val iconRes: Int?
)
