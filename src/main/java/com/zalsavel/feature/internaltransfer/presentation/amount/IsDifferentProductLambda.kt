/*
 * Predicate that is true when the two ids in the pair, source first and destination second,
 * differ.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

internal object IsDifferentProductLambda : (Pair<String, String>) -> Boolean {

    override fun invoke(
        sourceDestinationIds: Pair<String, String>
    ) = sourceDestinationIds.run { first != second }
}
