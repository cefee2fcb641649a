/*
 * Holds one fund product's catalog fields, all as non-null strings, so amounts, profitability,
 * risk and period stay unparsed text.
 */
package com.zalsavel.domain.entity.investments.fund

data class FundProductCatalog(
    val id: String,
    val name: String,
    val title: String,
    val imageUrl: String,
    val profitability: String,
    val risk: String,
    val investPeriod: String,
    val currency: String,
    val category: String,
    val description: String,
    val imageCode: String,
    val serviceInfo: String,
    val rulesConfirmation: String,
    val minInvestAmount: String
)
