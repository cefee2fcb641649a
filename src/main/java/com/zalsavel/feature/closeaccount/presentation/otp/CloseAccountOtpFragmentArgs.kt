/*
 * Carries the three navigation arguments of the OTP screen and converts them to and from a Bundle,
 * using keys that match the property names. toBundle writes each object as Parcelable or
 * Serializable depending on what its declared class implements, and digitsCount as an int.
 * fromBundle reverses this. It throws IllegalArgumentException when a key is absent or holds null.
 * It throws UnsupportedOperationException when a type is neither Parcelable nor Serializable. The
 * fragment obtains an instance through navArgs.
 */
package com.zalsavel.feature.closeaccount.presentation.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinition
import com.zalsavel.feature.domain.otp.entity.OtpSendingResult
import java.io.Serializable

data class CloseAccountOtpFragmentArgs(
    val otpSendingResult: OtpSendingResult,
    val otpRequiredApiCallDefinition: OtpRequiredApiCallDefinition,
    val digitsCount: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the runtime value, so every call takes the same
        // branch; a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OtpSendingResult::class.java)) {
            // This key must stay identical to the one read in fromBundle, or the argument is
            // reported missing on the receiving side.
            result.putParcelable("otpSendingResult", this.otpSendingResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpSendingResult::class.java)) {
            result.putSerializable("otpSendingResult", this.otpSendingResult as Serializable)
        } else {
            throw UnsupportedOperationException(OtpSendingResult::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same Parcelable-first rule applies to the API call definition.
        if (Parcelable::class.java.isAssignableFrom(OtpRequiredApiCallDefinition::class.java)) {
            result.putParcelable(
                    "otpRequiredApiCallDefinition",
                    this.otpRequiredApiCallDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpRequiredApiCallDefinition::class.java)) {
            result.putSerializable(
                    "otpRequiredApiCallDefinition",
                    this.otpRequiredApiCallDefinition as Serializable)
        } else {
            throw UnsupportedOperationException(OtpRequiredApiCallDefinition::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The primitive is written directly; no type check is needed for Int.
        result.putInt("digitsCount", this.digitsCount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseAccountOtpFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the module's own Parcelable
            // classes; otherwise reading the custom types can fail with ClassNotFoundException.
            bundle.classLoader = CloseAccountOtpFragmentArgs::class.java.classLoader
            val argumentOtpSendingResult: OtpSendingResult
            if (bundle.containsKey("otpSendingResult")) {
                if (Parcelable::class.java.isAssignableFrom(OtpSendingResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(OtpSendingResult::class.java)
                ) {
                    // The value is cast to a nullable type, so a key that is present but holds
                    // null reaches the elvis branch and gives a named error rather than a bare
                    // cast failure.
                    argumentOtpSendingResult = bundle.get("otpSendingResult") as OtpSendingResult?
                            ?: throw IllegalArgumentException(
                                    "Argument \"otpSendingResult\" is marked as non-null but was " +
                                            "passed a null value.")
                } else {
                    throw UnsupportedOperationException(OtpSendingResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otpSendingResult\" is missing and" +
                        " does not have an android:defaultValue")
            }
            val argumentOtpRequiredApiCallDefinition: OtpRequiredApiCallDefinition
            if (bundle.containsKey("otpRequiredApiCallDefinition")) {
                if (Parcelable::class.java.isAssignableFrom(OtpRequiredApiCallDefinition::class.java) ||
                    Serializable::class.java.isAssignableFrom(OtpRequiredApiCallDefinition::class.java)
                ) {
                    // The same as above: a present but null definition is rejected with a message
                    // naming the argument.
                    argumentOtpRequiredApiCallDefinition = bundle.get("otpRequiredApiCallDefinition") as OtpRequiredApiCallDefinition?
                            ?: throw IllegalArgumentException(
                                    "Argument \"otpRequiredApiCallDefinition\" is marked as " +
                                            "non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(OtpRequiredApiCallDefinition::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otpRequiredApiCallDefinition\" is " +
                        "missing and does not have an android:defaultValue")
            }
            // containsKey is checked because getInt returns 0 for an absent key, and a missing
            // count would otherwise pass silently as zero digits.
            return if (bundle.containsKey("digitsCount")) {
                val argumentDigitsCount = bundle.getInt("digitsCount")
                CloseAccountOtpFragmentArgs(argumentOtpSendingResult, argumentOtpRequiredApiCallDefinition, argumentDigitsCount)
            } else {
                throw IllegalArgumentException("Required argument \"digitsCount\" is missing and does not " +
                        "have an android:defaultValue")
            }
        }
    }
}
