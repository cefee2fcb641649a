/*
 * Bundles commission calculation inputs, with a Long amount and a nullable default commission.
 */
package com.zalsavel.feature.templates.create.domain.model

data class CommissionCalculationParams(
  val isReadyToCalculate: Boolean,
  val sourceId: String,
  val amount: Long,
  val providerId: String,
  val defaultCommission: Double?
)
