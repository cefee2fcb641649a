/*
 * RxJava predicate that passes only LcenState.Content items, whatever their type argument is.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import com.zalsavel.domain.entity.lcen.LcenState

import io.reactivex.functions.Predicate

class ReloadDestinationsLcenContentPredicate<T> : Predicate<T> {
    override fun test(it: T): Boolean = it is LcenState.Content<*>
}
