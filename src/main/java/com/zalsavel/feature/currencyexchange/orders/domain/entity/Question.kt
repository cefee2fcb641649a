package com.zalsavel.feature.currencyexchange.orders.domain.entity

/**
 * Question title with its answer.
 */
data class Question(val title: String, val answer: String)
