/*
 * Offers one navigation action from this screen, an argument-free jump to the atms_and_offices
 * destination.
 */
package com.zalsavel.feature.cardorderv2.addressselection.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class CardOrderAddressAutoCompleteFragmentDirections private constructor() {
  companion object {
    fun atmsAndOffices(): NavDirections = ActionOnlyNavDirections(R.id.atms_and_offices)
  }
}
