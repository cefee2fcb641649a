/*
 * Builds the three navigation actions that the accumulation closing screen can take: to an error
 * screen with no arguments, to an OTP screen and to a success screen. Each factory returns a
 * NavDirections whose action id picks the destination and whose argument bundle carries the
 * values. The private classes hold those values and give them value-based equality, so two actions
 * with equal values compare equal.
 */
package com.zalsavel.feature.closeaccount.presentation.accumulation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalsavel.feature.closeaccount.R
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinition
import com.zalsavel.feature.domain.otp.entity.OtpSendingResult

import java.io.Serializable

class CloseAccumulationFragmentDirections private constructor() {
	companion object {
		fun closeAccountError(): NavDirections = ActionOnlyNavDirections(R.id.close_account_error)

		/**
		 * Returns an action whose bundle holds the OTP sending result, the API call definition and
		 * the expected digit count.
		 */
		fun closeAccountOtp(
			otpSendingResult: OtpSendingResult,
			otpRequiredApiCallDefinition: OtpRequiredApiCallDefinition,
			digitsCount: Int,
		): NavDirections = CloseAccountOtpDirections(otpSendingResult, otpRequiredApiCallDefinition,
				digitsCount)

		fun closeAccountSuccess(destinationProductId: String?): NavDirections =
				CloseAccountSuccessDirections(destinationProductId)
	}

	private class CloseAccountOtpDirections(
		private val otpSendingResult: OtpSendingResult,
		private val otpRequiredApiCallDefinition: OtpRequiredApiCallDefinition,
		private val digitsCount: Int,
	) : NavDirections {
		override fun getActionId(): Int = R.id.close_account_otp

		/**
		 * Builds a fresh Bundle on each call. Each object argument goes in as Parcelable when its
		 * class implements that interface, and otherwise as Serializable; any other class throws
		 * UnsupportedOperationException.
		 */
		override fun getArguments(): Bundle {
				val result = Bundle()
				if (Parcelable::class.java.isAssignableFrom(OtpSendingResult::class.java)) {
					result.putParcelable("otpSendingResult", this.otpSendingResult as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(OtpSendingResult::class.java)) {
					result.putSerializable("otpSendingResult", this.otpSendingResult as
							Serializable)
				} else {
					throw UnsupportedOperationException(OtpSendingResult::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (Parcelable::class.java.isAssignableFrom(OtpRequiredApiCallDefinition::class.java)) {
					result.putParcelable("otpRequiredApiCallDefinition",
							this.otpRequiredApiCallDefinition as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(OtpRequiredApiCallDefinition::class.java)) {
					result.putSerializable("otpRequiredApiCallDefinition",
							this.otpRequiredApiCallDefinition as Serializable)
				} else {
					throw UnsupportedOperationException(OtpRequiredApiCallDefinition::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				result.putInt("digitsCount", this.digitsCount)
				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is CloseAccountOtpDirections) return false
			if (otpSendingResult != other.otpSendingResult) return false
			if (otpRequiredApiCallDefinition != other.otpRequiredApiCallDefinition) return false
			if (digitsCount != other.digitsCount) return false
			return true
		}

		/**
		 * Combines the three fields with the usual multiply-by-31 scheme, over the same fields
		 * that equals compares; for example, hashes 1 and 2 with a digitsCount of 6 give
		 * (31*1+2)*31+6 = 1029.
		 */
		override fun hashCode(): Int {
			var result = otpSendingResult.hashCode()
			result = 31 * result + otpRequiredApiCallDefinition.hashCode()
			result = 31 * result + digitsCount
			return result
		}

override fun toString(): String {
	return "CloseAccountOtp(otpSendingResult=$otpSendingResult, otpRequiredApiCallDefinition=$otpRequiredApiCallDefinition, digitsCount=$digitsCount)"
}
	}

	/**
	 * Action to the success screen; destinationProductId may be null and is put into the bundle as
	 * it is.
	 */
	private class CloseAccountSuccessDirections(
		private val destinationProductId: String?,
	) : NavDirections {
		override fun getActionId(): Int = R.id.close_account_success

		override fun getArguments(): Bundle {
				val result = Bundle()
				result.putString("destinationProductId", this.destinationProductId)
				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is CloseAccountSuccessDirections) return false
			if (destinationProductId != other.destinationProductId) return false
			return true
		}

		override fun hashCode(): Int {
			// A null product id hashes to 0, which stays consistent with equals, since equals
			// treats two nulls as equal.
			var result = destinationProductId?.hashCode() ?: 0
			return result
		}

		override fun toString(): String {
			return "CloseAccountSuccess(destinationProductId=$destinationProductId)"
		}
	}
}
