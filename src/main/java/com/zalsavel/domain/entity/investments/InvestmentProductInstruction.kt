/*
 * Pairs a flag for showing an instruction with an optional app link.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentProductInstruction(
    val showInstruction: Boolean,
    val appLink: String?
)
