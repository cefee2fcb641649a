/*
 * Immutable title and message pair, both required non-null strings.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentConfirmWindow(
    val title: String,
    val message: String,
)
