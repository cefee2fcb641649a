/*
 * Pairs a service cost with a list of claims, which may be empty, as one value.
 */
package com.zalsavel.feature.card.domain.entity

import com.zalsavel.legacy.model.app.bankproduct.card.CostOfService
import com.zalsavel.legacy.model.app.bankproduct.card.free_claims.Claim

data class CostOfServiceConditions(
    val cost: CostOfService,
    val claims: List<Claim>
)
