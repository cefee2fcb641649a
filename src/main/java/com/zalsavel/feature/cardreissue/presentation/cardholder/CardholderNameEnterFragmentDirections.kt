/*
 * Builds the navigation action from cardholder-name entry to the reissue request confirmation,
 * passing the product id under the key productId.
 */
package com.zalsavel.feature.cardreissue.presentation.cardholder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.cardreissue.R

/**
 * Not instantiable; only the companion factory is used.
 */
internal class CardholderNameEnterFragmentDirections private constructor() {
  private data class ReissueRequestConfirmationAction(
    val productId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.nav_card_reissue_cardholder_name_enter_to_reissue_request_confirmation

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }

    override fun toString(): String =
      "NavCardReissueCardholderNameEnterToReissueRequestConfirmation(productId=$productId)"
  }

  companion object {
    /**
     * Returns the NavDirections interface, so the concrete action class stays private.
     */
    fun navCardReissueCardholderNameEnterToReissueRequestConfirmation(productId: String):
        NavDirections = ReissueRequestConfirmationAction(productId)
  }
}
