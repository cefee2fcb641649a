/*
 * Builds the NavDirections for the two confirm actions that leave the send-credit form.
 * offer_confirm carries offerId, and offer_confirm_by_efr carries applicationId and offerId. Each
 * direction is a private class that exposes its action id and a fresh Bundle of its arguments.
 * Only the two factory functions at the bottom create them. Equality, hash code and toString cover
 * every argument, so two directions holding the same values compare equal.
 */
package com.zalsavel.feature.offers.send.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

@Suppress("UnusedImport", "UnusedPrivateMember")
class SendCreditFormFragmentDirections private constructor() {

    companion object {

        private class OfferConfirm(
            private val offerId: String
        ) : NavDirections {

            override fun getActionId(): Int = R.id.offer_confirm

            override fun getArguments(): Bundle {
                    val result = Bundle()
                    result.putString("offerId", offerId)
                    return result
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                // Compares exact runtime classes, so an object of any other class never equals
                // this one, even if it holds the same offerId.
                if (other == null || this::class != other::class) {
                    return false
                }
                var result = true
                val data = other as OfferConfirm
                result = result && offerId == data.offerId
                if (!result) { return false }
                return true
            }

            override fun hashCode(): Int {
                var result = offerId.hashCode()
                return result
            }

            override fun toString() = "OfferConfirm(offerId=$offerId)"
        }

        private class OfferConfirmByEfr(
            private val applicationId: String,
            private val offerId: String
        ) : NavDirections {

            override fun getActionId(): Int = R.id.offer_confirm_by_efr

            /**
             * Builds a new Bundle on each call, so changing a returned bundle does not affect
             * later calls.
             */
            override fun getArguments(): Bundle {
                    val result = Bundle()
                    result.putString("applicationId", applicationId)
                    result.putString("offerId", offerId)
                    return result
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other == null || this::class != other::class) {
                    return false
                }
                var result = true
                val data = other as OfferConfirmByEfr
                // Both fields must match; differing in either one makes the two directions
                // unequal.
                result = result && applicationId == data.applicationId
                result = result && offerId == data.offerId
                if (!result) { return false }
                return true
            }

            override fun hashCode(): Int {
                var result = applicationId.hashCode()
                // Combines the hashes as 31 * hash(applicationId) + hash(offerId). With hashes 1
                // and 2 this gives 33, while swapping the values gives 63, so the order of the
                // arguments affects the hash.
                result = 31 * result + (offerId.hashCode())
                return result
            }

            override fun toString() = "OfferConfirmByEfr(applicationId=$applicationId, offerId=$offerId)"
        }

        fun offerConfirm(offerId: String): NavDirections = OfferConfirm(offerId)

        /**
         * Takes applicationId first and offerId second, the same order as the OfferConfirmByEfr
         * constructor.
         */
        fun offerConfirmByEfr(applicationId: String, offerId: String): NavDirections = OfferConfirmByEfr(applicationId, offerId)
    }
}
