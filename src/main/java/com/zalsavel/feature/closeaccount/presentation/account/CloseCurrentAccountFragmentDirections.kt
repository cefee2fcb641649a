/*
 * Builds NavDirections for the three exits of the current-account closing screen: error, OTP and
 * success. The companion factories return private action classes, so callers see only an action id
 * and an argument bundle. The OTP action writes each object argument as Parcelable when its class
 * implements Parcelable, else as Serializable, else throws. equals and hashCode compare argument
 * values, so two directions built from equal arguments are equal.
 */
package com.zalsavel.feature.closeaccount.presentation.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.closeaccount.R
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinition
import com.zalsavel.feature.domain.otp.entity.OtpSendingResult
import java.io.Serializable

class CloseCurrentAccountFragmentDirections private constructor() {

    private class CloseAccountOtpAction(
        private val otpSendingResult: OtpSendingResult,
        private val otpRequiredApiCallDefinition: OtpRequiredApiCallDefinition,
        private val digitsCount: Int
    ) : NavDirections {

        override fun getActionId(): Int = R.id.close_account_otp

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check uses the declared class, not the runtime object, so every instance takes
            // the same branch; Parcelable wins when a class implements both.
            if (Parcelable::class.java.isAssignableFrom(OtpSendingResult::class.java)) {
                result.putParcelable("otpSendingResult", this.otpSendingResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OtpSendingResult::class.java)) {
                result.putSerializable("otpSendingResult", this.otpSendingResult as Serializable)
            } else {
                // The exception is raised when getArguments builds the bundle, not when the action
                // is constructed.
                throw UnsupportedOperationException(OtpSendingResult::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(OtpRequiredApiCallDefinition::class.java)) {
                result.putParcelable("otpRequiredApiCallDefinition",
                        this.otpRequiredApiCallDefinition as Parcelable)
            } else if (Serializable::class.java
                    .isAssignableFrom(OtpRequiredApiCallDefinition::class.java)) {
                result.putSerializable("otpRequiredApiCallDefinition",
                        this.otpRequiredApiCallDefinition as Serializable)
            } else {
                throw UnsupportedOperationException(OtpRequiredApiCallDefinition::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // digitsCount is stored as a plain Int with no range check.
            result.putInt("digitsCount", this.digitsCount)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is CloseAccountOtpAction) return false

            if (otpSendingResult != other.otpSendingResult) return false
            if (otpRequiredApiCallDefinition != other.otpRequiredApiCallDefinition) return false
            if (digitsCount != other.digitsCount) return false
            return true
        }

        /**
         * Uses the usual 31 multiplier over the three fields. For example, field hashes 1 and 2
         * with digitsCount 6 give (31*1+2)*31+6 = 1029.
         */
        override fun hashCode(): Int {
            var result = otpSendingResult.hashCode()
            result = 31 * result + otpRequiredApiCallDefinition.hashCode()
            result = 31 * result + digitsCount
            return result
        }

        override fun toString(): String =
            "CloseAccountOtp(otpSendingResult=$otpSendingResult," +
                " otpRequiredApiCallDefinition=$otpRequiredApiCallDefinition," +
                " digitsCount=$digitsCount)"
    }

    private class CloseAccountSuccessAction(
        private val destinationProductId: String?
    ) : NavDirections {

        override fun getActionId(): Int = R.id.close_account_success

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null destinationProductId is still written under its key, so the key is always
            // present in the bundle.
            result.putString("destinationProductId", this.destinationProductId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is CloseAccountSuccessAction) return false

            if (destinationProductId != other.destinationProductId) return false
            return true
        }

        /**
         * Kotlin's hashCode on a nullable String returns 0 for null, so a success action without a
         * destination hashes to 0.
         */
        override fun hashCode(): Int = destinationProductId.hashCode()

        override fun toString(): String =
            "CloseAccountSuccess(destinationProductId=$destinationProductId)"
    }

    companion object {

        /**
         * The error action carries no arguments, so the stock ActionOnlyNavDirections is enough
         * and compares by action id.
         */
        fun closeAccountError(): NavDirections = ActionOnlyNavDirections(R.id.close_account_error)

        fun closeAccountOtp(
            otpSendingResult: OtpSendingResult,
            otpRequiredApiCallDefinition: OtpRequiredApiCallDefinition,
            digitsCount: Int
        ): NavDirections = CloseAccountOtpAction(
            otpSendingResult, otpRequiredApiCallDefinition, digitsCount
        )

        fun closeAccountSuccess(destinationProductId: String?): NavDirections =
            CloseAccountSuccessAction(destinationProductId)
    }
}
