/*
 * Declares the paginator for card transactions. Its user assigns the fetcher, which loads a slice
 * by offset and limit. The file also holds a comparator that orders by date descending, then by id
 * descending.
 */
package com.zalsavel.feature.card.transactions.list.domain.list

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.library.pagination.Paginator
import io.reactivex.Single
import java.util.Comparator

interface CardTransactionsPaginator : Paginator<CardTransaction, Void> {

    var fetcher: ((offset: Int, limit: Int) -> Single<List<CardTransaction>>)?
}

// сортировка по убыванию даты, затем по убыванию id
private val descendingComparator: Comparator<CardTransaction> = compareByDescending<CardTransaction> { it.date }
    .thenByDescending { it.id }
