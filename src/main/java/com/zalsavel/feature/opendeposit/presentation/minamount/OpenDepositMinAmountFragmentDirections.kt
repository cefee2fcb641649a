/*
 * Exposes one navigation action with no arguments, leading from this screen to the deposit confirm
 * destination.
 */
package com.zalsavel.feature.opendeposit.presentation.minamount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class OpenDepositMinAmountFragmentDirections private constructor() {
  companion object {
    fun openDepositConfirm(): NavDirections = ActionOnlyNavDirections(R.id.open_deposit_confirm)
  }
}
