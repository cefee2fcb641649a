/*
 * Holds the shown fields of one credit insurance, plus flags for a red marker and for a contract
 * in the past.
 */
package com.zalsavel.feature.credit.presentation.insurance.entity

import org.joda.time.DateTime

data class InsuranceUiEntity(
    val insuranceContractNum: String,
    val contractType: String,
    val insuranceCompany: String,
    val startDate: DateTime,
    val amount: Double,
    val amountCurrency: String,
    val insuranceFee: Double,
    val insuranceFeeCurrency: String,
    val parentProductId: String,
    val withRedCircle: Boolean,
    val isInThePast: Boolean,
)
