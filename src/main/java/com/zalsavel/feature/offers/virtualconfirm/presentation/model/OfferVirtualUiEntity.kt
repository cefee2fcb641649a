/*
 * Holds preformatted display strings built by uiMapper; only title is declared non-null.
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation.model

/**
 * cardCodeType is null when the card code matches neither enum description.
 */
data class OfferVirtualUiEntity(
    val rate: String?,
    val money: String?,
    val title: String,
    val subTitle: String?,
    val cardCodeType: CardCodeType?,
    val paySystem: String?,
    val expiredDate: String?,
    val annualCommission: String?,
    val issueAnnualTitle: String?,
    val issueAnnualMessage: String?,
    val cardIssueCommission: String?,
    val issueCommissionTitle: String?,
    val issueCommissionMessage: String?,
)
