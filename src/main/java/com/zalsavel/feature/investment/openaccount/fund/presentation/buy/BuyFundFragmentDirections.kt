/*
 * Builds the navigation action from the buy screen to the personal data destination, with an
 * optional strategy name as its argument. Callers reach it only through personalData, since the
 * constructor and the action class are private.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.buy

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

class BuyFundFragmentDirections private constructor() {
    private data class PersonalDataAction(
        val strategyName: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.personal_data
        override fun getArguments(): Bundle {
        val result = Bundle()
                // A null name is still written, so the arguments always contain "strategy_name",
                // possibly with a null value.
                result.putString("strategy_name", this.strategyName)
        return result
        }

        override fun toString(): String = "PersonalData(strategyName=" + strategyName + ")"
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so PersonalDataAction stays hidden from
         * callers.
         */
        fun personalData(strategyName: String? = null): NavDirections =
                PersonalDataAction(strategyName)
    }
}
