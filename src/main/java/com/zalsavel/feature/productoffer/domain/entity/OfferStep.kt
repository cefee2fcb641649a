/*
 * One entry in an offer's step list; its icon, title and subtitle are all required, non-null
 * strings.
 */
package com.zalsavel.feature.productoffer.domain.entity

data class OfferStep(
    val icon: String,
    val title: String,
    val subtitle: String
)
