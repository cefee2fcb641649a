/*
 * Pairs an id with a product id to request an operation.
 */
package com.zalsavel.feature.productdoperationdetails.domain.entity

data class GetOperationParameters(
    val id: String,
    val productId: String
)
