/*
 * Holds the parameter keys shared by the success and error closing events, so both report the
 * deposit attributes under identical names.
 */
package com.zalsavel.feature.closedeposit.analytics.entity

internal const val PARAM_DEPOSIT_AMOUNT: String = "deposit_amount"

internal const val PARAM_CURRENCY: String = "currency"

internal const val PARAM_DEPOSIT_TERM: String = "deposit_term"

internal const val PARAM_DEPOSIT_PERCENT: String = "deposit_percent"

internal const val PARAM_TYPE_CALCULATION_PERCENT: String = "type_calculation_percent"

internal const val PARAM_PRODUCT_NAME: String = "product_name"
