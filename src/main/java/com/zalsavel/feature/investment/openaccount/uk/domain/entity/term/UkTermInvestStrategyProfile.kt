/*
 * Immutable pair of name and value strings, compared by content as a data class.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.term

data class UkTermInvestStrategyProfile(val name: String, val value: String)
