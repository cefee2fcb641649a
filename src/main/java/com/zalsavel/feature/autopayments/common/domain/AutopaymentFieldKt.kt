/*
 * Lists the field codes whose values are treated as currency amounts.
 */
@file:JvmName("AutopaymentFieldKt")

package com.zalsavel.feature.autopayments.common.domain

val CURRENCY_FIELDS_CODES = listOf("ThresholdValue", "TotalAmount", "MaxAmount")
