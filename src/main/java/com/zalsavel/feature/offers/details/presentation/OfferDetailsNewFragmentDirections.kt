/*
 * Builds NavDirections for the two actions that leave the offer details screen: the credit form
 * and the offer result. Callers use only the companion factories. Each factory returns a private
 * data class that pairs an action id from R with a Bundle of its fields.
 */
package com.zalsavel.feature.offers.details.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

/**
 * The private constructor means no instances are made; the class only holds its companion
 * factories.
 */
class OfferDetailsNewFragmentDirections private constructor() {
  private data class CreditForm(
    public val offerId: String,
    public val isCard: Boolean,
    public val amountLimit: Long,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.credit_form

    /**
     * These keys must match the argument names the credit form destination reads; amountLimit is
     * stored as a Long.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("offerId", this.offerId)
        result.putBoolean("isCard", this.isCard)
        result.putLong("amountLimit", this.amountLimit)
        return result
      }
  }

  private data class OfferResult(
    public val message: String,
    public val success: Boolean,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.offer_result

    /**
     * A new Bundle is built on every call from the stored message and success flag.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("message", this.message)
        result.putBoolean("success", this.success)
        return result
      }
  }

  public companion object {
    public fun creditForm(
      offerId: String,
      isCard: Boolean,
      amountLimit: Long,
    ): NavDirections = CreditForm(offerId, isCard, amountLimit)

    public fun offerResult(message: String, success: Boolean): NavDirections =
        OfferResult(message, success)
  }
}
