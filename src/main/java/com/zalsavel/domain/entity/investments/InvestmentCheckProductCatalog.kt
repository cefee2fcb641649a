/*
 * Immutable pair of an id string and an action string, compared by value.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentCheckProductCatalog(
    val id: String,
    val action: String,
)
