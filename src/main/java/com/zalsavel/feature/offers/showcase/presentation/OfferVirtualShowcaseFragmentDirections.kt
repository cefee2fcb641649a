/*
 * Builds the navigation action from the showcase screen to card details; the constructor is
 * private, so callers only get this action as NavDirections from the companion factory.
 */
package com.zalsavel.feature.offers.showcase.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

class OfferVirtualShowcaseFragmentDirections private constructor() {
    private class OfferVirtualCardDetails(
        val code: String,
        val offerId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.offer_virtual_card_details

        /**
         * Both values go into the argument Bundle under the keys "code" and "offerId".
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("code", this.code)
                result.putString("offerId", this.offerId)
                return result
            }

        /**
         * Two directions are equal only when both code and offerId match, which keeps equals
         * consistent with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OfferVirtualCardDetails) return false
            if (code != other.code) return false
            if (offerId != other.offerId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = code.hashCode()
            // Combines the two hashes with a multiplier of 31; for example, a code hash of 1 and
            // an offerId hash of 2 give 33.
            result = 31 * result + (offerId.hashCode())
            return result
        }

        override fun toString(): String {
            return "OfferVirtualCardDetails(code=$code, offerId=$offerId)"
        }
    }

    companion object {
        fun offerVirtualCardDetails(code: String, offerId: String): NavDirections =
            OfferVirtualCardDetails(code, offerId)
    }
}
