/*
 * Pairs a destination identifier with the BankProduct it refers to.
 */
package com.zalsavel.legacy.domain.model.transfers.sources

import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class SchemeDestination(
    val id: String,
    val product: BankProduct
)
