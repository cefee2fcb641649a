/*
 * Reads the isPremium flag out of an OpenAccumulationViewState as an androidx Function mapping.
 */
package com.zalsavel.feature.openaccumulation.presentation.open

import androidx.arch.core.util.Function

private class PremiumFlagMapper : Function<OpenAccumulationViewState, Boolean> {

    override fun apply(input: OpenAccumulationViewState): Boolean {
        return input.isPremium
    }
}
