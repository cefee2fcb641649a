/*
 * Holds source bank products and an optional preselected id.
 */
package com.zalsavel.feature.currencyexchange.domain.entity

import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class Sources(
    val preselectedSourceId: String?,
    val data: List<BankProduct>
)
