/*
 * Predicate over Epoxy models, true only for models equal to the one given at construction.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.airbnb.epoxy.EpoxyModel
import com.zalsavel.uicomponent.transactions.view.TransactionItemViewModel_

internal class SameModelPredicateLambda(
    private val model: TransactionItemViewModel_
) : (EpoxyModel<*>) -> Boolean {

    /**
     * == calls equals(), so an equal but distinct instance also matches.
     */
    override fun invoke(it: EpoxyModel<*>): Boolean = it == model
}
