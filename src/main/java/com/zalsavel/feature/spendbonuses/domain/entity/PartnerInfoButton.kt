/*
 * Holds a button's label together with the url it points to.
 */
package com.zalsavel.feature.spendbonuses.domain.entity

data class PartnerInfoButton(
    val url: String,
    val name: String,
)
