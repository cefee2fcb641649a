/*
 * Ordering that puts the latest date first and breaks ties by descending id.
 */
package com.zalsavel.feature.credit.transactions.domain

import com.zalsavel.domain.entity.transactions.CardTransaction

private val newestFirst = compareByDescending(CardTransaction::date)
    .thenByDescending(CardTransaction::id)
