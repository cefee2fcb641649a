/*
 * Builds the navigation action to the contract screen, packing isConfirm, contractUrl and
 * operationId into the argument Bundle under those key names.
 */
package com.zalsavel.feature.offers.refinance.details.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

class OfferRefinanceFragmentDirections private constructor() {
  private data class Contract(
    public val isConfirm: Boolean = false,
    public val contractUrl: String,
    public val operationId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.contract

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isConfirm", this.isConfirm)
        result.putString("contractUrl", this.contractUrl)
        result.putString("operationId", this.operationId)
        return result
      }
  }

  companion object {
    /**
     * Callers see only NavDirections, and isConfirm falls back to false when omitted, as in the
     * navigator's call.
     */
    public fun contract(
      isConfirm: Boolean = false,
      contractUrl: String,
      operationId: String
    ): NavDirections = Contract(isConfirm, contractUrl, operationId)
  }
}
