/*
 * Generated-style navigation directions that give an action-only route to the ATMs and offices
 * destination.
 */
package com.zalsavel.feature.investment.refill.presentation.documents

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

public class MulticurrencyRefillDocumentsFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries no arguments and uses only the atms_and_offices action id.
     */
    public fun atmsAndOffices(): NavDirections = ActionOnlyNavDirections(R.id.atms_and_offices)
  }
}
