/*
 * Holds a product's header text, where every field can be null.
 */
package com.zalsavel.feature.registration.showcase.domain.entity

data class ProductHeader(
    val title: String?,
    val description: String?,
    val advantage: String?,
)
