/*
 * Holds everything the details screen shows as one immutable value, which the view model replaces
 * by copy, starting from an empty title, no steps, no link and progress hidden.
 */
package com.zalsavel.feature.travelprivileges.presentation.details

import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesConditionStepsUiEntity
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesExternalLinkUiEntity

data class TravelPrivilegesDetailsViewState(
    val title: String,
    val steps: List<TravelPrivilegesConditionStepsUiEntity>,
    val externalLink: TravelPrivilegesExternalLinkUiEntity?,
    val showModalProgress: Boolean
)
