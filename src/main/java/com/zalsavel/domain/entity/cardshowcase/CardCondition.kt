/*
 * Groups an ordered list of subconditions into one card condition.
 */
package com.zalsavel.domain.entity.cardshowcase

data class CardCondition(
    val subconditions: List<CardSubcondition>
)
