/*
 * RxJava Predicate that accepts an item only when it is a TransactionsHeaderViewModel_ and rejects
 * everything else.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.uicomponent.transactions.view.TransactionsHeaderViewModel_
import io.reactivex.functions.Predicate

class TransactionsHeaderPredicate<T> : Predicate<Any> {
    override fun test(it: Any) = it is TransactionsHeaderViewModel_
}
