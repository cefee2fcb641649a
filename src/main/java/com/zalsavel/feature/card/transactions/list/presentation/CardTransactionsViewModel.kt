package com.zalsavel.feature.card.transactions.list.presentation

/**
 * -1 is never a valid list index, so it marks no position.
 */
const val NO_POSITION = -1
