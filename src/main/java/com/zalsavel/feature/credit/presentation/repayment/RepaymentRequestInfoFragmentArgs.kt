/*
 * Carries an account number and a RepaymentInfo object to the repayment request info screen
 * through a Bundle. toBundle stores the account number as a string and RepaymentInfo as Parcelable
 * or Serializable, whichever it implements. fromBundle reverses this, rejecting a missing key or a
 * null value with IllegalArgumentException. It throws UnsupportedOperationException if
 * RepaymentInfo implements neither interface.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import java.io.Serializable

data class RepaymentRequestInfoFragmentArgs(
    val accountNumber: String,
    val repaymentInfo: RepaymentInfo,
) : NavArgs {
    @SuppressWarnings("unchecked")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("accountNumber", this.accountNumber)
        // Parcelable is tried first, so a class implementing both interfaces is parceled rather
        // than serialized.
        if (Parcelable::class.java.isAssignableFrom(RepaymentInfo::class.java)) {
            __result.putParcelable("repaymentInfo", this.repaymentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RepaymentInfo::class.java)) {
            __result.putSerializable("repaymentInfo", this.repaymentInfo as Serializable)
        } else {
            throw UnsupportedOperationException(RepaymentInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RepaymentRequestInfoFragmentArgs {
            // The class loader is set so the stored RepaymentInfo can be resolved when the Bundle
            // is unparceled.
            bundle.classLoader = RepaymentRequestInfoFragmentArgs::class.java.classLoader
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }

            val __repaymentInfo : RepaymentInfo?
            if (bundle.containsKey("repaymentInfo")) {
                // Both storage forms are accepted here, matching either branch that toBundle may
                // take.
                if (Parcelable::class.java.isAssignableFrom(RepaymentInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(RepaymentInfo::class.java)) {
                    // The untyped get works for both the parceled and serialized form. A value of
                    // another type under this key makes the cast throw ClassCastException.
                    __repaymentInfo = bundle.get("repaymentInfo") as RepaymentInfo?
                } else {
                    throw UnsupportedOperationException(RepaymentInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because repaymentInfo is
                // non-null in the constructor.
                if (__repaymentInfo == null) {
                    throw IllegalArgumentException("Argument \"repaymentInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"repaymentInfo\" is missing and does not have an android:defaultValue")
            }
            return RepaymentRequestInfoFragmentArgs(__accountNumber, __repaymentInfo)
        }
    }
}
