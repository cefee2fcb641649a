/*
 * Pairs a day number with a packed color int; @Parcelize generates its Parcelable code.
 */
package com.zalsavel.feature.loyalty.presentation.entities

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColoredDayUiEntity(
    val day: Int,
    @ColorInt val color: Int
) : Parcelable
