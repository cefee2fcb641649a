/*
 * Matches an Epoxy model when it equals the captured transaction item model, with equality decided
 * by the model's equals and not by reference.
 */
package com.zalsavel.feature.history.list.presentation

import com.airbnb.epoxy.EpoxyModel
import com.zalsavel.uicomponent.transactions.view.TransactionItemViewModel_

internal class SameModelMatcher(private val model: TransactionItemViewModel_) :
    (EpoxyModel<*>) -> Boolean {
    override fun invoke(it: EpoxyModel<*>): Boolean = it == model

}
