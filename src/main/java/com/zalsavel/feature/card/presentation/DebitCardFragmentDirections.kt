/*
 * Exposes one navigation action, from the debit card screen to the salary card ability bottom
 * sheet. The action type is private, so it can only be obtained through the companion factory.
 */
package com.zalsavel.feature.card.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.card.R

class DebitCardFragmentDirections private constructor() {
    private data class SalaryCardAbilityAction(
        val okResultKey: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_debitCardFragment_to_salaryCardAbilityBottomSheetDialog

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The receiving destination must read the argument under exactly ok_result_key.
                result.putString("ok_result_key", this.okResultKey)
                return result
            }

        override fun toString(): String =
            "ActionDebitCardFragmentToSalaryCardAbilityBottomSheetDialog(okResultKey=$okResultKey)"
    }

    companion object {
        fun actionDebitCardFragmentToSalaryCardAbilityBottomSheetDialog(okResultKey: String): NavDirections =
            SalaryCardAbilityAction(okResultKey)
    }
}
