/*
 * Groups a nullable validated flag, optional warning text and refilled flag.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentOtpValidationResult(
    val validated: Boolean?,
    val warning: String?,
    val refilled: Boolean
)
