/*
 * Holds a benefit's code and name, plus a description that may be absent.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.group

data class UkBenefit(
    val code: String,
    val name: String,
    val description: String?
)
