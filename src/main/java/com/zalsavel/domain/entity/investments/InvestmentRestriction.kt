/*
 * Holds a restriction's title with optional description and image code.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentRestriction(
    val title: String,
    val description: String?,
    val imageCode: String?
)
