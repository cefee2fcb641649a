/*
 * Exposes the two navigation actions out of the showcase screen, to the web form and to card order
 * details; neither action carries arguments.
 */
package com.zalsavel.feature.cardorderv2.showcase.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalsavel.feature.R

class CardShowcaseFragmentDirections private constructor() {
  companion object {
    fun webForm(): NavDirections = ActionOnlyNavDirections(R.id.web_form)

    fun cardOrderDetails(): NavDirections = ActionOnlyNavDirections(R.id.card_order_details)
  }
}
