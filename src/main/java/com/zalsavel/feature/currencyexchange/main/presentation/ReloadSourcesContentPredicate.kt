/*
 * Passes only LcenState.Content values of any type argument and rejects every other input.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

import com.zalsavel.domain.entity.lcen.LcenState

import io.reactivex.functions.Predicate

private class ReloadSourcesContentPredicate<T> : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is LcenState.Content<*>
    }
}
