/*
 * Parcelable UI model for one travel privilege, nesting the condition and link models, which are
 * also Parcelable, so the whole tree can be parcelled together.
 */
package com.zalsavel.feature.travelprivileges.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TravelPrivilegesUiEntity(
    val code: String,
    val title: String,
    val iconUrl: String,
    val description: String,
    val conditions: List<TravelPrivilegesConditionUiEntity>,
    val externalLink: TravelPrivilegesExternalLinkUiEntity?,
) : Parcelable
