/*
 * One point of partner info: a header and its description text.
 */
package com.zalsavel.feature.spendbonuses.domain.entity

data class PartnerInfoPoint(
    val header: String,
    val description: String,
)
