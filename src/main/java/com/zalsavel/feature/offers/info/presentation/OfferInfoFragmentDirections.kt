/*
 * Builds NavDirections for the two navigation actions that leave the offer info screen, each
 * carrying only the offer id. Callers go through the companion factories, which hide the private
 * action classes behind the NavDirections interface. The action id selects the destination, and
 * getArguments returns a new Bundle keyed "offerId".
 */
package com.zalsavel.feature.offers.info.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

class OfferInfoFragmentDirections private constructor() {
  private class OfferDetailsAction(
    private val offerId: String
  ) : NavDirections {
    /**
     * OfferDetailsNewAction differs from this class only in its action id, offer_details_new.
     */
    override fun getActionId(): Int = R.id.offer_details

    override fun getArguments(): Bundle {
      val __result = Bundle()
      __result.putString("offerId", this.offerId)
      return __result
    }

    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other == null || other::class.java != javaClass) {
        return false
      }
      other as OfferDetailsAction
      if (offerId != other.offerId) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return offerId.hashCode()
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNNECESSARY_NOT_NULL_ASSERTION")
    override fun toString(): String = "OfferDetails(" + 
      "offerId=" + offerId + 
      ")"
  }

  private class OfferDetailsNewAction(
    private val offerId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.offer_details_new

    override fun getArguments(): Bundle {
      val __result = Bundle()
      __result.putString("offerId", this.offerId)
      return __result
    }

    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other == null || other::class.java != javaClass) {
        return false
      }
      other as OfferDetailsNewAction
      if (offerId != other.offerId) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return offerId.hashCode()
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNNECESSARY_NOT_NULL_ASSERTION")
    override fun toString(): String = "OfferDetailsNew(" + 
      "offerId=" + offerId + 
      ")"
  }

  companion object {
    /**
     * Both factories take the same argument, so the choice between them decides only the target
     * destination.
     */
    public fun offerDetails(offerId: String): NavDirections = OfferDetailsAction(offerId)

    public fun offerDetailsNew(offerId: String): NavDirections = OfferDetailsNewAction(offerId)
  }
}
