/*
 * Carries a title, sum text, optional merchant logo URL and required icon URL as a Parcelable.
 */
package com.zalsavel.feature.binbank.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateUIEntity(
    val title: String,
    val sum: String,
    val merchantLogoUrl: String?,
    val iconUrl: String
) : Parcelable
