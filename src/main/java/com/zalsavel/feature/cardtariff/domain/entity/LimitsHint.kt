/*
 * The hint held by a limits SectionHeader: its title, text and phone string.
 */
package com.zalsavel.feature.cardtariff.domain.entity

data class LimitsHint(
    val title: String,
    val text: String,
    val phone: String
)
