/*
 * Immutable value bundling five string codes, a product map with nullable values and a string
 * inputs map.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.domain.entity

data class InitCardOrderParams(
    val code: String,
    val typeCode: String,
    val tariffTypeId: String,
    val segment: String,
    val plasticTypeCode: String,
    val product: Map<String, Any?>,
    val inputs: Map<String, String>
)
