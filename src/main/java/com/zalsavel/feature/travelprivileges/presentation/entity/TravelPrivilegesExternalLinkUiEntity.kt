/*
 * Parcelable UI model pairing a link's display text with its URL string.
 */
package com.zalsavel.feature.travelprivileges.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TravelPrivilegesExternalLinkUiEntity(
    val text: String,
    val url: String,
) : Parcelable
