/*
 * Immutable question and answer pair; neither field accepts null.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkFaq(
    val question: String,
    val answer: String,
)
