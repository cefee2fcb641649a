/*
 * Plain pair of a required name and code; it does not extend OfferItem.
 */
package com.zalsavel.feature.productoffer.domain.entity

data class Reason(
    val name: String,
    val code: String
)
