/*
 * Carries the outcome of opening a metal account: an identifier, a status, a description and four
 * capability flags.
 */
package com.zalsavel.feature.openmetalaccounts.domain.data

data class OpenMetalAccountDetails(
    val idDigital: Long,
    val status: String,
    val description: String,
    val templatable: Boolean,
    val receiptable: Boolean,
    val repeatable: Boolean,
    val plannable: Boolean
)
