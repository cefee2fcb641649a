/*
 * Holds a source's two ids, ProductType and BankProduct, plus its SchemeDestination list, which is
 * empty by default.
 */
package com.zalsavel.legacy.domain.model.transfers.sources

import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class SchemeSource(
    val id: String,
    val type: ProductType,
    val sourceId: String,
    val product: BankProduct,
    val destinations: List<SchemeDestination> = listOf()
)
