/*
 * Supplies argument-free navigation directions from the confirmation screen to the deposit error
 * and success destinations, built from fixed resource ids.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class OpenDepositConfirmFragmentDirections private constructor() {

    companion object {

        fun openDepositError(): NavDirections = ActionOnlyNavDirections(R.id.open_deposit_error)

        fun openDepositSuccess(): NavDirections = ActionOnlyNavDirections(R.id.open_deposit_success)
    }
}
