/*
 * Pairs a string-resource title with an already formatted value for one row of displayed data.
 */
package com.zalsavel.feature.registration.remote.esia.presentation.entity

import androidx.annotation.StringRes

data class EsiaDataItemUiEntity(
    @StringRes val titleRes: Int,
    val value: String,
)
