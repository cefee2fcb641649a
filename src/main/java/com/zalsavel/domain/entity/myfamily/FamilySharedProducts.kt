/*
 * Ties a product id and type to a client id, with an optional account number.
 */
package com.zalsavel.domain.entity.myfamily

data class FamilySharedProducts(
    val productId: String,
    val clientId: Long,
    val type: String,
    val accNum: String?
)
