/*
 * Supplies the navigation action to the required documents destination, which takes no arguments
 * and carries only the action id.
 */
package com.zalsavel.feature.investment.refill.presentation.refillerror

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

internal class InvestmentMulticurrencyRefillErrorFragmentDirections private constructor() {
    companion object {
        fun refillRequiredDocuments(): NavDirections =
            ActionOnlyNavDirections(R.id.refill_required_documents)
    }
}
