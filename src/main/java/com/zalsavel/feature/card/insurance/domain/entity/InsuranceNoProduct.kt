/*
 * Immutable value whose description, link text and URL may each be null.
 */
package com.zalsavel.feature.card.insurance.domain.entity

data class InsuranceNoProduct(
    val description: String?,
    val urlText: String?,
    val url: String?
)
