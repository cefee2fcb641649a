/*
 * Holds the offer fields shown on the contract screen, already formatted: money values are
 * strings, rates are doubles, and the mapper sets declarationUrl to null for virtual cards.
 */
package com.zalsavel.feature.offers.contract.presentation.model

data class OfferStateUiEntity(
    val term: Int,
    val rate: Double,
    val money: String,
    val basicRate: Double,
    val tariffUrl: String,
    val issueDate: String,
    val monthlyPay: String,
    val expiredDate: String,
    val isVirtualCard: Boolean,
    val declarationUrl: String?,
    val basicMonthlyPay: String,
    val insuranceChecked: Boolean,
    val isOfferStateDone: Boolean,
    val isContractSaved: Boolean,
)
