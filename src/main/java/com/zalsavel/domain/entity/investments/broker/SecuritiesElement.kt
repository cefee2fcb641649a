/*
 * Describes one security by code, type, logo, title and its profitability.
 */
package com.zalsavel.domain.entity.investments.broker

data class SecuritiesElement(
    val code: String,
    val type: String,
    val logo: String,
    val title: String,
    val profitability: Profitability
)
