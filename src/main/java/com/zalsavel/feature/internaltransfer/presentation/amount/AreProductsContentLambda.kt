/*
 * Predicate that is true only when both the source and the destination selector states report
 * content through isContent.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.uicomponent.selector.isContent

internal object AreProductsContentLambda : (InternalTransferViewState) -> Boolean {

    override fun invoke(state: InternalTransferViewState) =
        state.run { sourceState.isContent() && destinationState.isContent() }
}
