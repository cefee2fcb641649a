/*
 * Exposes the navigation action from the root screen to the accumulation destination, which
 * carries no arguments.
 */
package com.zalsavel.feature.currencyexchange.root.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class CurrencyExchangeRootFragmentDirections private constructor() {
    companion object {
        fun openAccumulation(): NavDirections =
            ActionOnlyNavDirections(R.id.open_accumulation)
    }
}
