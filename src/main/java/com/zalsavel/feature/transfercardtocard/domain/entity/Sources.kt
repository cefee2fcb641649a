/*
 * Pairs selectable bank products with an optional preselected source id.
 */
package com.zalsavel.feature.transfercardtocard.domain.entity

import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class Sources(
    val preselectedSourceId: String?,
    val data: List<BankProduct>
)
