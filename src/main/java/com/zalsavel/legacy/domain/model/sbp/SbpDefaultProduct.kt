/*
 * Default SBP product reference with a nullable account number, product type and bsc.
 */
package com.zalsavel.legacy.domain.model.sbp

import com.zalsavel.legacy.domain.model.transfers.sources.ProductType

data class SbpDefaultProduct(
    val accountNumber: String?,
    val type: ProductType?,
    val bsc: String?
)
