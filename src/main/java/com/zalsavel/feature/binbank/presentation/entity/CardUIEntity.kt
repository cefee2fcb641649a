/*
 * Carries a card's title and details text, an optional bank logo URL and an optional color-int
 * background as a Parcelable.
 */
package com.zalsavel.feature.binbank.presentation.entity

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardUIEntity(
    val title: String,
    val details: String,
    val bankLogoUrl: String?,
    @ColorInt val bgColor: Int?,
) : Parcelable
