/*
 * Supplies the navigation action that opens the investment instruction screen; the private
 * constructor leaves only the companion factory to call.
 */
package com.zalsavel.feature.investment.details.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

class InvestmentFragmentDirections private constructor() {

    companion object {
        fun pushInvestmentInstruction(): NavDirections =
            ActionOnlyNavDirections(R.id.push_investment_instruction)
    }
}
