/*
 * Product with a code, name, sub-products and an optional account.
 */
package com.zalsavel.legacy.model.app.investments

data class LegacyInvestmentProduct(
    val code: String,
    val name: String,
    val subProducts: List<LegacyInvestmentSubProduct>,
    val account: String?
)
