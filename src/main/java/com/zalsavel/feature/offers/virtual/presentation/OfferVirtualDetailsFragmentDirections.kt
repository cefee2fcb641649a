/*
 * Builds the two navigation actions that leave the virtual offer details screen. The companion
 * factories return private NavDirections objects, whose action id picks the destination and whose
 * Bundle carries that destination's arguments.
 */
package com.zalsavel.feature.offers.virtual.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

class OfferVirtualDetailsFragmentDirections private constructor() {
    private data class CreditForm(
        val offerId: String,
        val isCard: Boolean,
        val amountLimit: Long
    ) : NavDirections {
        /**
         * The NavController resolves this id, and the Bundle keys below must match the argument
         * names of that destination.
         */
        override fun getActionId(): Int = R.id.credit_form

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("offerId", this.offerId)
                result.putBoolean("isCard", this.isCard)
                result.putLong("amountLimit", this.amountLimit)
                return result
            }
    }

    private data class OfferResult(
        val message: String,
        val success: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.offer_result

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("message", this.message)
                result.putBoolean("success", this.success)
                return result
            }
    }

    companion object {
        /**
         * Returns the private data class typed as NavDirections, so callers can pass it to
         * navigate without seeing that class.
         */
        fun creditForm(
            offerId: String,
            isCard: Boolean,
            amountLimit: Long
        ): NavDirections = CreditForm(offerId, isCard, amountLimit)

        fun offerResult(message: String, success: Boolean): NavDirections = OfferResult(message,
                success)
    }
}
