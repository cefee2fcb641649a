/*
 * Holds three optional integers: timeout seconds, try count and lifetime seconds.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentSms(
    val timeoutSeconds: Int?,
    val tryCount: Int?,
    val lifeTimeSeconds: Int?
)
