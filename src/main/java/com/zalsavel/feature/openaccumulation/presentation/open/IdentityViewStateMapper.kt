/*
 * Maps an OpenAccumulationViewState to itself unchanged, for places that need an androidx Function
 * over this state.
 */
package com.zalsavel.feature.openaccumulation.presentation.open

import androidx.arch.core.util.Function

private class IdentityViewStateMapper : Function<OpenAccumulationViewState, OpenAccumulationViewState> {

    override fun apply(input: OpenAccumulationViewState): OpenAccumulationViewState {
        return input
    }
}
