/*
 * Links a condition to another product by a non-null id and that product's type.
 */
package com.zalsavel.feature.cardclose.close.domain.entity

data class RelatedProduct(
    val id: String,
    val type: RelatedProductType
)
