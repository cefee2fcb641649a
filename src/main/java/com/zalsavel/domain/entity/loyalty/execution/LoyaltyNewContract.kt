/*
 * Immutable pair of title and description texts, either of which may be null.
 */
package com.zalsavel.domain.entity.loyalty.execution

data class LoyaltyNewContract(
    val title: String?,
    val description: String?
)
