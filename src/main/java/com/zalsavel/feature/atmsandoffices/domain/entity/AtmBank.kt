/*
 * Holds an ATM's bank data as a code, value and group id.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

data class AtmBank(
    val code: String,
    val value: String,
    val groupId: Int
)
