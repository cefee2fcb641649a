/*
 * Holds the values one card description row shows; the design URL cannot be null.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view

internal data class CardDescriptionViewState(
    val title: String?,
    val description: String?,
    val designUrl: String
)
