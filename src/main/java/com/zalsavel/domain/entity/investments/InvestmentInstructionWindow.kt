/*
 * Titled instruction window with an optional appLink and a non-null list of
 * InvestmentInstructionSection entries.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentInstructionWindow(
    val title: String,
    val appLink: String?,
    val sections: List<InvestmentInstructionSection>,
)
