/*
 * Builds the navigation action from the card details screen to the card info screen. The companion
 * factory returns a private NavDirections that pairs the action id with a Bundle holding productId
 * under the key the arguments class reads.
 */
package com.zalsavel.feature.attached.card.details.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.attached.card.R

class AttachedCardDetailsFragmentDirections private constructor() {
  private data class NavAttachedCardToCardInfo(
    val productId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.nav_attached_card_to_card_info

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }
  }

  companion object {
    fun navAttachedCardToCardInfo(productId: String): NavDirections =
        NavAttachedCardToCardInfo(productId)
  }
}
