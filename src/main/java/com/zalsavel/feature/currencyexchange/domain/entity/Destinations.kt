/*
 * Holds destination bank products and an optional preselected id.
 */
package com.zalsavel.feature.currencyexchange.domain.entity

import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class Destinations(
    val preselectedDestinationId: String?,
    val data: List<BankProduct>
)
