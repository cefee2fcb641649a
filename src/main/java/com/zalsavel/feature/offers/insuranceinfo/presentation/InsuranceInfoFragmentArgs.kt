/*
 * Converts the insurance info screen's navigation arguments to and from an Android Bundle.
 * toBundle writes each field under a fixed key, and fromBundle reads the same keys back. Reading
 * rejects a missing term or type and defaults either amount to null. Both methods must use the
 * same keys for a round trip to restore an equal object.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.offers.insuranceinfo.data.InsuranceInfoType
import java.io.Serializable

data class InsuranceInfoFragmentArgs(
    val term: Int,
    val amount: String? = null,
    val insuranceAmount: String? = null,
    val typeInsurance: InsuranceInfoType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("term", this.term)
        result.putString("amount", this.amount)
        result.putString("insuranceAmount", this.insuranceAmount)
        // The type is stored as Parcelable when its class implements that, and as Serializable
        // otherwise. Because the Parcelable check comes first, a class that implements both is
        // parceled. A class that implements neither makes the call throw rather than return a
        // partial bundle.
        if (Parcelable::class.java.isAssignableFrom(InsuranceInfoType::class.java)) {
            result.putParcelable("typeInsurance", this.typeInsurance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsuranceInfoType::class.java)) {
            result.putSerializable("typeInsurance", this.typeInsurance as Serializable)
        } else {
            throw UnsupportedOperationException(InsuranceInfoType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceInfoFragmentArgs {
            // The class loader is set to this class's own loader before any read, so a parceled
            // insurance type can be unmarshalled with a loader that can see InsuranceInfoType.
            bundle.classLoader = InsuranceInfoFragmentArgs::class.java.classLoader
            val __term : Int
            if (bundle.containsKey("term")) {
                __term = bundle.getInt("term")
            } else {
                throw IllegalArgumentException("Required argument \"term\" is missing and does not have an android:defaultValue")
            }
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
            } else {
                __amount = null
            }
            val __insuranceAmount : String?
            if (bundle.containsKey("insuranceAmount")) {
                __insuranceAmount = bundle.getString("insuranceAmount")
            } else {
                __insuranceAmount = null
            }
            val __typeInsurance : InsuranceInfoType?
            if (bundle.containsKey("typeInsurance")) {
                if (Parcelable::class.java.isAssignableFrom(InsuranceInfoType::class.java) ||
                        Serializable::class.java.isAssignableFrom(InsuranceInfoType::class.java)) {
                    __typeInsurance = bundle.get("typeInsurance") as InsuranceInfoType?
                } else {
                    throw UnsupportedOperationException(InsuranceInfoType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // which keeps typeInsurance non-null for the constructor.
                if (__typeInsurance == null) {
                    throw IllegalArgumentException("Argument \"typeInsurance\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"typeInsurance\" is missing and does not have an android:defaultValue")
            }
            return InsuranceInfoFragmentArgs(__term, __amount, __insuranceAmount, __typeInsurance)
        }
    }
}
