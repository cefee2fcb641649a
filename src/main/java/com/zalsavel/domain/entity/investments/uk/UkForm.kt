/*
 * Immutable form value: a nullable question with its list of UkAnswer entries.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkForm(
    val question: String?,
    val answers: List<UkAnswer>
)
