/*
 * Builds the NavDirections for the three destinations reachable from the confirm-by-EFR screen:
 * contract, result and insurance info. Each private action pairs a destination id with its
 * arguments. The Bundle is built fresh on every getArguments call. Callers never see the action
 * types and get a plain NavDirections from the companion factories.
 */
package com.zalsavel.feature.offers.confirm.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.insuranceinfo.data.InsuranceInfoType
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so only the companion factories
 * are used.
 */
class OfferConfirmByEfrFragmentDirections private constructor() {
    private data class OfferContractAction(
        private val offerId: String,
        private val productId: String?,
        private val readOnly: Boolean,
    ) : NavDirections {
        /**
         * This id must match the contract action in the navigation graph, or navigate fails.
         */
        override fun getActionId(): Int = R.id.offer_contract

        override fun getArguments(): Bundle {
                val result = Bundle()
                // A null productId is still stored under its key, so the receiving screen sees the
                // key present with a null value.
                result.putString("offerId", this.offerId)
                result.putString("productId", this.productId)
                result.putBoolean("readOnly", this.readOnly)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is OfferContractAction) return false

            if (offerId != other.offerId) return false
            if (productId != other.productId) return false
            if (readOnly != other.readOnly) return false

            return true
        }

        /**
         * Nulls count as 0 and readOnly as 1 or 0. For example, with an offerId hash of h, a null
         * productId and readOnly true, the result is (31·h + 0)·31 + 1 = 961·h + 1.
         */
        override fun hashCode(): Int {
            var result = offerId.hashCode()
            result = 31 * result + (productId?.hashCode() ?: 0)
            result = 31 * result + (if (readOnly) 1 else 0)
            return result
        }

        override fun toString(): String =
            "OfferContract(offerId=$offerId, productId=$productId, readOnly=$readOnly)"
    }

    private data class OfferResultAction(
        private val message: String,
        private val success: Boolean,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.offer_result

        /**
         * Both keys are always written, even though success has no default in the factory.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("message", this.message)
                result.putBoolean("success", this.success)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is OfferResultAction) return false

            if (message != other.message) return false
            if (success != other.success) return false

            return true
        }

        override fun hashCode(): Int {
            var result = message.hashCode()
            result = 31 * result + (if (success) 1 else 0)
            return result
        }

        override fun toString(): String = "OfferResult(message=$message, success=$success)"
    }

    /**
     * amount and insuranceAmount are nullable so the insurance screen can be opened with or
     * without the amounts.
     */
    private data class InsuranceInfoAction(
        private val term: Int,
        private val amount: String?,
        private val insuranceAmount: String?,
        private val typeInsurance: InsuranceInfoType,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.insurance_info

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("term", this.term)
                result.putString("amount", this.amount)
                result.putString("insuranceAmount", this.insuranceAmount)
                // The type is checked at runtime. Parcelable is tried first, then Serializable. If
                // InsuranceInfoType is an enum, the Serializable branch applies because
                // java.lang.Enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(InsuranceInfoType::class.java)) {
                    result.putParcelable("typeInsurance", this.typeInsurance as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InsuranceInfoType::class.java)) {
                    result.putSerializable("typeInsurance", this.typeInsurance as Serializable)
                } else {
                    // Reached only if InsuranceInfoType implements neither interface. This fails
                    // at navigation time, not when the action is created.
                    throw UnsupportedOperationException(InsuranceInfoType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is InsuranceInfoAction) return false

            if (term != other.term) return false
            if (amount != other.amount) return false
            if (insuranceAmount != other.insuranceAmount) return false
            if (typeInsurance != other.typeInsurance) return false

            return true
        }

        override fun hashCode(): Int {
            var result = term.hashCode()
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (insuranceAmount?.hashCode() ?: 0)
            // typeInsurance is non-null, so its hash is used directly with no 0 fallback.
            result = 31 * result + typeInsurance.hashCode()
            return result
        }

        override fun toString(): String =
            "InsuranceInfo(term=$term, amount=$amount, insuranceAmount=$insuranceAmount, typeInsurance=$typeInsurance)"
    }

    companion object {
        /**
         * productId defaults to null and readOnly to false, so a plain call opens an editable
         * contract with no product.
         */
        fun offerContract(
            offerId: String,
            productId: String? = null,
            readOnly: Boolean = false,
        ): NavDirections =
            OfferContractAction(offerId, productId, readOnly)

        /**
         * Neither parameter has a default, so every caller must state whether the result is a
         * success.
         */
        fun offerResult(message: String, success: Boolean): NavDirections =
                OfferResultAction(message, success)

        /**
         * typeInsurance comes after two defaulted parameters. Callers that leave out the amounts
         * must pass it by name.
         */
        fun insuranceInfo(
            term: Int,
            amount: String? = null,
            insuranceAmount: String? = null,
            typeInsurance: InsuranceInfoType,
        ): NavDirections =
            InsuranceInfoAction(term, amount, insuranceAmount, typeInsurance)
    }
}
