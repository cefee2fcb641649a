/*
 * Commission term held entirely as strings, so value and dimension stay unparsed text.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.term

data class UkTermCommission(
    val name: String,
    val value: String,
    val dimension: String,
    val description: String
)
