/*
 * A group of condition steps under an optional subtitle.
 */
package com.zalsavel.feature.travelprivileges.domain.entity

data class TravelPrivilegesCondition(
    val subtitle: String?,
    val steps: List<TravelPrivilegesConditionSteps>,
)
