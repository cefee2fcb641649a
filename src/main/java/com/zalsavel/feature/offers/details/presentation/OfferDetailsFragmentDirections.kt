/*
 * Builds the navigation actions that leave the offer details screen. Each factory wraps its
 * arguments in a private NavDirections that pairs a destination action id with a Bundle built on
 * demand. Callers get only the NavDirections interface, so the concrete classes and key names stay
 * inside this file.
 */
package com.zalsavel.feature.offers.details.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

/**
 * The private constructor leaves the class as a namespace for the companion factories.
 */
class OfferDetailsFragmentDirections private constructor() {
    private data class CreditForm(
        val offerId: String,
        val isCard: Boolean,
        val amountLimit: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.credit_form

        /**
         * These keys must match the argument names the credit form destination reads, and a new
         * Bundle is built on every call.
         */
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("offerId", this.offerId)
            bundle.putBoolean("isCard", this.isCard)
            bundle.putLong("amountLimit", this.amountLimit)
            return bundle
        }
    }

    private data class OfferResult(
        val message: String,
        val success: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.offer_result

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("message", this.message)
            bundle.putBoolean("success", this.success)
            return bundle
        }
    }

    companion object {
        fun creditForm(
            offerId: String,
            isCard: Boolean,
            amountLimit: Long
        ): NavDirections = CreditForm(offerId, isCard, amountLimit)

        fun offerResult(message: String, success: Boolean): NavDirections =
                OfferResult(message, success)
    }
}
