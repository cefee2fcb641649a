/*
 * Parcelable UI model for one condition step: a required name and an optional comment.
 */
package com.zalsavel.feature.travelprivileges.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TravelPrivilegesConditionStepsUiEntity(
    val name: String,
    val comment: String?,
) : Parcelable
