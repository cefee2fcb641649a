/*
 * RxJava Predicate that accepts only TransactionsHeaderViewModel_ instances, subclasses included,
 * and rejects every other object.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.uicomponent.transactions.view.TransactionsHeaderViewModel_
import io.reactivex.functions.Predicate

class TransactionsHeaderPredicate : Predicate<Any> {

    override fun test(it: Any): Boolean = it is TransactionsHeaderViewModel_
}
