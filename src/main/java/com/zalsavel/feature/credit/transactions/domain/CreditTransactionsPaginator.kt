/*
 * A card-transaction paginator whose page loading is supplied externally through a settable
 * fetcher.
 */
package com.zalsavel.feature.credit.transactions.domain

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.library.pagination.Paginator
import io.reactivex.Single

interface CreditTransactionsPaginator : Paginator<CardTransaction, Void> {

    var fetcher: ((offset: Int, limit: Int) -> Single<List<CardTransaction>>)?
}
