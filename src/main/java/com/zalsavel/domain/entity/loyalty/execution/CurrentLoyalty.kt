/*
 * Carries only a loyalty code and title, without the dates Loyalty holds.
 */
package com.zalsavel.domain.entity.loyalty.execution

data class CurrentLoyalty(
    val code: String,
    val title: String
)
