/*
 * Groups showcase products under one titled section that is tagged with a product type.
 */
package com.zalsavel.feature.registration.showcase.products.domain.entity

import com.zalsavel.feature.registration.showcase.domain.entity.ProductType

data class ShowcaseSection(
    val title: String,
    val type: ProductType,
    val products: List<ShowcaseProduct>
)
