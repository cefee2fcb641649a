/*
 * Builds the navigation action from the confirmation screen to the reissue-accepted screen, with
 * the product id in its argument bundle under "productId"; the private constructor leaves the
 * companion function as the only entry point.
 */
package com.zalsavel.feature.cardreissue.presentation.confirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.cardreissue.R

class CardReissueRequestConfirmationFragmentDirections private constructor() {
  companion object {
    fun navCardReissueConfirmationToReissueAccepted(productId: String): NavDirections =
        ReissueAcceptedDirections(productId)
  }

  /**
   * Two directions are equal exactly when their product ids match, and hashCode uses that same id
   * so the two stay consistent.
   */
  private class ReissueAcceptedDirections(
    private val productId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.nav_card_reissue_confirmation_to_reissue_accepted

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("productId", this.productId)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The exact class comparison rejects subclasses and unrelated types before the cast below.
      if (other == null || other::class != this::class) return false

      other as ReissueAcceptedDirections

      if (productId != other.productId) return false

      return true
    }

    override fun hashCode(): Int = productId.hashCode()

    override fun toString(): String = "NavCardReissueConfirmationToReissueAccepted(productId=$productId)"
  }
}
