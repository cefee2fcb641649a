/*
 * Builds the navigation action from the benefits screen to the salary card form. The account card
 * number is packed into the action's argument Bundle, which NavController.navigate receives.
 */
package com.zalsavel.feature.card.salary.benefits.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.card.salary.R

/**
 * The private constructor means callers use only the companion factory, which returns the action
 * as a plain NavDirections.
 */
class SalaryCardBenefitsFragmentDirections private constructor() {
    private data class ToSalaryCardFormAction(
        private val accountCardNumber: String,
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_salaryCardBenefitsFragment_to_salaryCardFormFragment

        override fun getArguments(): Bundle {
                // Each call builds a new Bundle, so no two navigations share mutable argument
                // state.
                val result = Bundle()
                result.putString("accountCardNumber", this.accountCardNumber)

                return result
            }

        override fun toString(): String =
            "ActionSalaryCardBenefitsFragmentToSalaryCardFormFragment(accountCardNumber=$accountCardNumber)"
    }

    companion object {
        fun actionSalaryCardBenefitsFragmentToSalaryCardFormFragment(accountCardNumber: String): NavDirections =
            ToSalaryCardFormAction(
                accountCardNumber,
            )
    }
}
