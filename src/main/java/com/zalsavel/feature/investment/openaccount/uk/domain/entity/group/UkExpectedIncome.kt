/*
 * Pairs an expected income value, kept as text, with an optional description.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.group

data class UkExpectedIncome(
    val value: String,
    val description: String?
)
