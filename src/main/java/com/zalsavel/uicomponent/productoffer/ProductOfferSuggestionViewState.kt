/*
 * Text for an offer card, where the subtitle may be null.
 */
package com.zalsavel.uicomponent.productoffer

data class ProductOfferSuggestionViewState(val title: String, val subtitle: String?)
