/*
 * Pairs a guid string with a refillId that may be null.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentAccountId(val guid: String, val refillId: Int?)
