/*
 * Converts a list of domain questions into FAQ view states, keeping order and copying each
 * question's title and answer.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.faq.mappers

import com.zalsavel.feature.currencyexchange.orders.domain.entity.Question
import com.zalsavel.uicomponent.feature.currencyexchangeorders.faq.FaqViewState

fun List<Question>.toUiEntity(): List<FaqViewState> = map {
    FaqViewState(
        question = it.title,
        answer = it.answer,
    )
}
