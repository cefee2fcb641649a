/*
 * Converts a domain FAQ entry to its UI entity, copying question and answer and starting every
 * entry collapsed.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation

import com.zalsavel.domain.entity.investments.uk.UkFaq
import com.zalsavel.feature.investment.openaccount.uk.presentation.faq.UkFaqUiEntity

fun UkFaq.mapToUiEntity(): UkFaqUiEntity =
        UkFaqUiEntity(
                question = question,
                answer = answer,
                isExpanded = false
        )
