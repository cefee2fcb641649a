/*
 * Immutable name and value pair for an account condition; both nullable.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkIndividualAccountCondition(
    val name: String?,
    val value: String?
)
