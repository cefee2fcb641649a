/*
 * Parcelable UI model grouping an optional subtitle with the list of steps for one condition.
 */
package com.zalsavel.feature.travelprivileges.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TravelPrivilegesConditionUiEntity(
    val subtitle: String?,
    val steps: List<TravelPrivilegesConditionStepsUiEntity>,
) : Parcelable
