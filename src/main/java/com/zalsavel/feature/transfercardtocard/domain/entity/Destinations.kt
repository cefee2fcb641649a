/*
 * Lists the products a transfer can go to, with a nullable id of the one to preselect.
 */
package com.zalsavel.feature.transfercardtocard.domain.entity

import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class Destinations(
    val preselectedDestinationId: String?,
    val data: List<BankProduct>
)
