/*
 * One stored privilege. The details lookup matches its code exactly.
 */
package com.zalsavel.feature.travelprivileges.domain.entity

data class TravelPrivileges(
    val code: String,
    val title: String,
    val iconUrl: String,
    val description: String,
    val conditions: List<TravelPrivilegesCondition>,
    val externalLink: TravelPrivilegesExternalLink?,
)
