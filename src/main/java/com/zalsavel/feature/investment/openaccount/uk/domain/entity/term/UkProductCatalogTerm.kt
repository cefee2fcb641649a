/*
 * Holds the terms of a catalog product: condition link text, three required amount entries and
 * four optional entries.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.term

/**
 * Horizon, strategy profile, commission and success tax may be null, so readers must handle their
 * absence.
 */
data class UkProductCatalogTerm(
    val conditionUrlText: String,
    val minInvestAmount: UkTermMinInvestAmount,
    val minRefillAmount: UkTermInvestAmount,
    val maxInvestAmountAnnually: UkTermInvestAmount,
    val investHorizon: UkTermInvestHorizon?,
    val investStrategyProfile: UkTermInvestStrategyProfile?,
    val commission: UkTermCommission?,
    val successTax: UkTermSuccessTax?,
)
