/*
 * Pairs a string resource ID for a title with its text value.
 */
package com.zalsavel.feature.accumulation.presentation.tariff.entity

import androidx.annotation.StringRes

data class AccumulationInfoItemUiEntity(
    @StringRes val titleRes: Int,
    val value: String
)
