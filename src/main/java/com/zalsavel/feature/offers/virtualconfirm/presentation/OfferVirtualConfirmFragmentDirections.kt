/*
 * Builds the two navigation actions that lead out of the virtual card confirmation: the contract
 * screen, given the offer and product ids, and the result screen, given a message and a success
 * flag.
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

/** The virtual card's confirmation opens the card's contract or the result of a failure. */
class OfferVirtualConfirmFragmentDirections private constructor() {
    private data class OfferContract(private val offerId: String, private val productId: String) : NavDirections {
        override fun getActionId(): Int = R.id.offer_contract

        override fun getArguments(): Bundle = Bundle().apply {
            putString("offerId", offerId)
            putString("productId", productId)
            // From this screen the contract always opens editable.
            putBoolean("readOnly", false)
        }
    }

    private data class OfferResult(private val message: String, private val success: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.offer_result

        override fun getArguments(): Bundle = Bundle().apply {
            putString("message", message)
            putBoolean("success", success)
        }
    }

    companion object {
        /**
         * The action classes are private, so these factories are the only way to get them, and
         * they come typed as plain NavDirections.
         */
        fun offerContract(offerId: String, productId: String): NavDirections = OfferContract(offerId, productId)

        fun offerResult(message: String, success: Boolean): NavDirections = OfferResult(message, success)
    }
}
