/*
 * Pairs all candidates with the chosen target, which may be null.
 */
package com.zalsavel.feature.card.salary.benefits.domain

data class SalaryCardCandidateList(
    val target: SalaryCardCandidate?,
    val cards: List<SalaryCardCandidate>,
)
