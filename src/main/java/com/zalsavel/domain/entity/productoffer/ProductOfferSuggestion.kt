/*
 * Immutable pair of a required title and an optional subtitle.
 */
package com.zalsavel.domain.entity.productoffer

data class ProductOfferSuggestion(val title: String, val subtitle: String?)
