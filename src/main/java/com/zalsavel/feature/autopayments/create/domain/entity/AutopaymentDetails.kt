/*
 * Bundles what is needed to set up an autopayment for one money operation: the operation itself,
 * the products it may be paid from, and optional amount bounds.
 */
package com.zalsavel.feature.autopayments.create.domain.entity

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayments.common.domain.AutopaymentSettings
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

/**
 * Each settings kind is nullable on its own, so none, one or several may be present.
 */
data class AutopaymentDetails(
    val operation: DetailedMoneyOperation,
    val sources: List<BankProduct>,
    val regularSettings: AutopaymentSettings.Regular?,
    val thresholdSettings: AutopaymentSettings.Threshold?,
    val debtSettings: AutopaymentSettings.Debt?,
    val minAmount: Long?,
    val maxAmount: Long?,
)
