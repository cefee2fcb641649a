/*
 * Holds the id and account number of one eligible candidate card.
 */
package com.zalsavel.feature.card.salary.benefits.domain

data class SalaryCardCandidate(
    val id: String,
    val accountNumber: String,
)
