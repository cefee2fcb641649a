/*
 * One condition step: a required name with an optional comment.
 */
package com.zalsavel.feature.travelprivileges.domain.entity

data class TravelPrivilegesConditionSteps(
    val name: String,
    val comment: String?,
)
