/*
 * Navigation entry points for the form. confirmTransferUnauth returns an argument-free action to
 * R.id.confirm_transfer_unauth, and the private constructor prevents instances.
 */
package com.zalsavel.feature.transferunauth.presentation.form

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class TransferUnauthFragmentDirections private constructor() {
  companion object {
    fun confirmTransferUnauth(): NavDirections = ActionOnlyNavDirections(R.id.confirm_transfer_unauth)
  }
}
