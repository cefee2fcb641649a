/*
 * Builds NavDirections for the two result destinations reached from the contract screen. Each
 * private data class maps to one action id and packs its fields into an argument Bundle. Callers
 * get instances only through the companion factories, typed as NavDirections.
 */
package com.zalsavel.feature.offers.contract.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

class OfferContractFragmentDirections private constructor() {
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

		/**
		 * Equality compares message and success, the same fields that go into the argument Bundle.
		 */
		override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OfferResult) return false
            if (message != other.message) return false
            if (success != other.success) return false
            return true
        }

		override fun hashCode(): Int {
            var result = message.hashCode()
            // Mixes the message hash with 1 or 0 for success, so OfferResult("a", true) hashes to
            // 31 * 97 + 1 = 3008.
            result = 31 * result + (if (success) 1 else 0)
            return result
        }

		override fun toString(): String {
            return "OfferResult(message=$message, success=$success)"
        }
	}

	/**
	 * Carries only the offer id, which is passed under the key offerId.
	 */
	private data class OfferVirtualResult(
        val offerId: String
    ) : NavDirections {
		override fun getActionId(): Int = R.id.offer_virtual_result

		override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("offerId", this.offerId)
            return result
        }

		override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OfferVirtualResult) return false
            if (offerId != other.offerId) return false
            return true
        }

		override fun hashCode(): Int {
            // The hash is just the offer id's own hash, since that is the only field.
            var result = offerId.hashCode()
            return result
        }

		override fun toString(): String {
            return "OfferVirtualResult(offerId=$offerId)"
        }
	}

	companion object {
		fun offerResult(message: String, success: Boolean): NavDirections =
		        OfferResult(message, success)

		fun offerVirtualResult(offerId: String): NavDirections =
		        OfferVirtualResult(offerId)
	}
}
