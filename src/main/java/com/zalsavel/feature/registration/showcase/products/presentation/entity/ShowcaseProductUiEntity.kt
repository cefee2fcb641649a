/*
 * Holds one product's display data; the header fields and the action may be absent.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.entity

data class ShowcaseProductUiEntity(
    val designUrl: String,
    val title: String?,
    val description: String?,
    val action: ProductAction?
)
