/*
 * Supplies the navigation action to the card activation PIN destination, which takes no arguments.
 */
package com.zalsavel.feature.cardactivation.pan.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalsavel.feature.R

class CardActivationPanFragmentDirections private constructor() {
  companion object {
    fun cardActivationPin(): NavDirections =
        ActionOnlyNavDirections(R.id.card_activation_pin)
  }
}
