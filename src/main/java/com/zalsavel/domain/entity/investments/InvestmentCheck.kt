/*
 * Holds a request guid that may be null, together with an exist flag.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentCheck(
    val requestGuid: String?,
    val exist: Boolean
)
