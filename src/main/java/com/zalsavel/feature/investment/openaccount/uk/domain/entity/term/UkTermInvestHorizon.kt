/*
 * Horizon term held as a name and string value pair, with no numeric parsing.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.term

data class UkTermInvestHorizon(
    val name: String,
    val value: String,
)
