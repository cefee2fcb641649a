/*
 * Holds the inputs of one commission calculation; the view model calculates only when
 * isReadyToCalculate is true.
 */
package com.zalsavel.feature.createproviderautopayment.domain.model

data class CommissionCalculationParams(
    val isReadyToCalculate: Boolean,
    val sourceId: String,
    val amount: Long,
    val providerId: String,
    val defaultCommission: Double?
)
