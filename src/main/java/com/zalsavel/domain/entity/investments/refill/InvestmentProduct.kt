/*
 * Immutable value grouping a product's code, name, nullable account, type and sub-product list.
 */
package com.zalsavel.domain.entity.investments.refill

import com.zalsavel.domain.entity.investments.InvestmentType

data class InvestmentProduct(
    val code: String,
    val name: String,
    val account: String?,
    val subProducts: List<InvestmentSubProduct>,
    val type: InvestmentType
)
