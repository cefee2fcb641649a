/*
 * Exposes one argument-free navigation action, to the card close success destination. The class
 * cannot be instantiated, so callers use its companion factory.
 */
package com.zalsavel.feature.cardclose.error.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class CardCloseErrorFragmentDirections private constructor() {
  companion object {
    fun pushCardCloseSuccess(): NavDirections = ActionOnlyNavDirections(R.id.push_card_close_success)
  }
}
