/*
 * Holds fund session details. productId and strategyName are required, and email must be passed
 * even though it can be null. The other fields default to null, except payerAmount, which defaults
 * to zero.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain.entity

data class FundSessionData(
    val productId: Int,
    val strategyName: String,
    val email: String?,
    val imageCode: String? = null,
    val rulesConfirmation: String? = null,
    val serviceInfo: String? = null,
    val minInvestAmount: String? = null,
    val payerAmount: Long = 0,
    val currencyCode: String? = null,
    val accNum: String? = null,
    val virtualCardNum: String? = null
)
