/*
 * Describes one FAQ row, which starts collapsed unless expanded is given.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders.faq

data class FaqViewState(
    val expanded: Boolean = false,
    val question: String,
    val answer: String
)
