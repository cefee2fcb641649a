/*
 * Carries the fund OTP screen arguments in a Bundle under the key "otpArgs". toBundle writes them
 * and fromBundle reads them back. Each method checks at runtime whether OtpScreenArgsUiEntity is
 * Parcelable or Serializable to choose how the value is stored.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.otp

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zalsavel.feature.investment.openaccount.common.data.OtpScreenArgsUiEntity

import java.io.Serializable

data class FundOtpFragmentArgs(
    val otpArgs: OtpScreenArgsUiEntity?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable. A
        // null otpArgs is still written, which keeps the key present for fromBundle.
        if (Parcelable::class.java.isAssignableFrom(OtpScreenArgsUiEntity::class.java)) {
            result.putParcelable("otpArgs", this.otpArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OtpScreenArgsUiEntity::class.java)) {
            result.putSerializable("otpArgs", this.otpArgs as Serializable?)
        } else {
            // Reached only when the entity type implements neither interface.
            throw UnsupportedOperationException("${OtpScreenArgsUiEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FundOtpFragmentArgs {
            // The class loader is set so the stored entity's class can be resolved when it is read
            // back.
            bundle.classLoader = FundOtpFragmentArgs::class.java.classLoader
            // The key must exist, but its value may be null. A bundle without the key fails below.
            if (bundle.containsKey("otpArgs")) {
                if (!Parcelable::class.java.isAssignableFrom(OtpScreenArgsUiEntity::class.java) && !Serializable::class.java.isAssignableFrom(OtpScreenArgsUiEntity::class.java)) {
                    throw UnsupportedOperationException("${OtpScreenArgsUiEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The stored value is cast back whether it was put as Parcelable or
                    // Serializable.
                    val otpArgs = bundle.get("otpArgs") as OtpScreenArgsUiEntity?
                    return FundOtpFragmentArgs(otpArgs)
                }
            } else {
                throw IllegalArgumentException("Required argument \"otpArgs\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
