/*
 * Sealed Investment subtype that passes partner name, name and product id to Investment unchanged.
 */
package com.zalsavel.domain.entity.investments

sealed class UkOtkritie(
    partnerName: String,
    name: String,
    productId: String
) : Investment(partnerName, name, productId)
