/*
 * Pairs a link's display text with its target URL.
 */
package com.zalsavel.feature.travelprivileges.domain.entity

data class TravelPrivilegesExternalLink(
    val text: String,
    val url: String,
)
