/*
 * Navigation directions from the card delivery list to the edit-delivery destination. The
 * companion factory hides the concrete class and returns a NavDirections that carries the delivery
 * id as an argument.
 */
package com.zalsavel.feature.carddelivery.list.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class CardDeliveryListFragmentDirections private constructor() {
  /**
   * Two instances count as equal when their deliveryId matches; hashCode uses the same field, so
   * equality and hashing stay consistent.
   */
  private class EditCardDeliveryDirections(
    private val deliveryId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.edit_card_delivery

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The "deliveryId" key has to match the argument name that the edit destination reads from
      // its Bundle.
      result.putString("deliveryId", this.deliveryId)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EditCardDeliveryDirections) return false
      if (deliveryId != other.deliveryId) return false
      return true
    }

    override fun hashCode(): Int = deliveryId.hashCode()

    override fun toString(): String = "EditCardDelivery(deliveryId=${deliveryId})"
  }

  companion object {
    fun editCardDelivery(deliveryId: String): NavDirections =
        EditCardDeliveryDirections(deliveryId)
  }
}
