/*
 * Carries the single argument of the UK OTP destination and converts it to and from a Bundle under
 * the key otpArgs. toBundle chooses Parcelable or Serializable storage by checking the type
 * OtpScreenArgsUiEntity, not the value, so a null argument is still written under that key.
 * fromBundle requires the key to be present but accepts a null value stored under it.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.investment.openaccount.common.data.OtpScreenArgsUiEntity
import java.io.Serializable

data class UkOtpFragmentArgs(
    val otpArgs: OtpScreenArgsUiEntity?
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, so every call takes the same branch, and Parcelable wins if
        // the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(OtpScreenArgsUiEntity::class.java)) {
            result.putParcelable("otpArgs", this.otpArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OtpScreenArgsUiEntity::class.java)) {
            result.putSerializable("otpArgs", this.otpArgs as Serializable?)
        } else {
            // Reached only when the entity type implements neither interface, so the problem
            // appears at run time on the first conversion.
            throw UnsupportedOperationException(
                OtpScreenArgsUiEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        fun fromBundle(bundle: Bundle): UkOtpFragmentArgs {
            // Setting the class loader lets the bundle unparcel the entity class defined in this
            // module.
            bundle.classLoader = UkOtpFragmentArgs::class.java.classLoader
            val otpArgs: com.zalsavel.feature.investment.openaccount.common.data.OtpScreenArgsUiEntity?
            if (bundle.containsKey("otpArgs")) {
                if (Parcelable::class.java.isAssignableFrom(OtpScreenArgsUiEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(OtpScreenArgsUiEntity::class.java)
                ) {
                    // bundle.get returns whatever was stored: a value of another type fails this
                    // cast with ClassCastException, and a stored null gives a null otpArgs.
                    otpArgs = bundle.get("otpArgs")
                        as com.zalsavel.feature.investment.openaccount.common.data.OtpScreenArgsUiEntity?
                } else {
                    throw UnsupportedOperationException(
                        OtpScreenArgsUiEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key is an error, unlike a key that is present with a null value.
                throw IllegalArgumentException("Required argument \"otpArgs\" is missing and does not have an android:defaultValue")
            }
            return UkOtpFragmentArgs(otpArgs)
        }
    }
}
