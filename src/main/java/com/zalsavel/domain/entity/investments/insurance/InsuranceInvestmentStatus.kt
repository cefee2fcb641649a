/*
 * Immutable value pairing an insurance investment status code with its name and color string.
 */
package com.zalsavel.domain.entity.investments.insurance

data class InsuranceInvestmentStatus(
        val code: String,
        val name: String,
        val color: String
)
