/*
 * Builds the confirm navigation action from the contract screen. The only public entry is
 * confirm(), which wraps the contract URL and operation id in a private NavDirections value.
 */
package com.zalsavel.feature.offers.refinance.contract.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

public class OfferRefinanceContractFragmentDirections private constructor() {
  private data class Confirm(
    public val contractUrl: String,
    public val operationId: String
  ) : NavDirections {
    /**
     * NavController uses this resource id to find the confirm action in the navigation graph.
     */
    public override fun getActionId(): Int = R.id.confirm

    /**
     * Only the two strings go into the bundle, and no isConfirm key is written.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("contractUrl", this.contractUrl)
        result.putString("operationId", this.operationId)
        return result
      }
  }

  public companion object {
    public fun confirm(contractUrl: String, operationId: String): NavDirections =
        Confirm(contractUrl, operationId)
  }
}
