/*
 * One FAQ row's question, raw answer text and whether its answer is shown.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.faq

data class UkFaqUiEntity(
    val question: String,
    val answer: String,
    val isExpanded: Boolean
)
