/*
 * Pairs a required instruction window with a confirm window that may be null.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentInstruction(
    val instruction: InvestmentInstructionWindow,
    val confirmWindow: InvestmentConfirmWindow?,
)
