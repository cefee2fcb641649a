/*
 * Builds the three NavDirections that the PIN screen navigates by: an error action with no
 * arguments, and two success actions that each carry bankProductId in their Bundle. The outer
 * constructor and the two direction classes are private, so the companion factories are the only
 * way to get instances.
 */
package com.zalsavel.feature.cardactivation.pin.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class CardActivationPinFragmentDirections private constructor() {
	private class VirtualCardActivationSuccessDirections(private val bankProductId: String) : NavDirections {
		override fun getActionId(): Int = R.id.virtual_card_activation_success

		/**
		 * Builds a new Bundle on each call, so a caller that changes the returned Bundle does not
		 * affect later calls.
		 */
		override fun getArguments(): Bundle {
			val result = Bundle()
			result.putString("bankProductId", this.bankProductId)
			return result
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			// Comparing classes makes a virtual and a physical direction unequal even when their
			// bankProductId is the same.
			if (other?.javaClass != javaClass) return false
			other as VirtualCardActivationSuccessDirections
			if (bankProductId != other.bankProductId) return false
			return true
		}

		/**
		 * Matches equals, which compares only bankProductId.
		 */
		override fun hashCode(): Int = bankProductId.hashCode()

		override fun toString(): String = "VirtualCardActivationSuccess(bankProductId=$bankProductId)"
	}

	private class PhysicalCardActivationSuccessDirections(private val bankProductId: String) : NavDirections {
		override fun getActionId(): Int = R.id.physical_card_activation_success

		override fun getArguments(): Bundle {
			val result = Bundle()
			result.putString("bankProductId", this.bankProductId)
			return result
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false
			other as PhysicalCardActivationSuccessDirections
			if (bankProductId != other.bankProductId) return false
			return true
		}

		override fun hashCode(): Int = bankProductId.hashCode()

		override fun toString(): String = "PhysicalCardActivationSuccess(bankProductId=$bankProductId)"
	}

	companion object {
		/**
		 * The error action has no arguments, so ActionOnlyNavDirections is enough and its
		 * arguments Bundle is empty.
		 */
		fun cardActivationError(): NavDirections = ActionOnlyNavDirections(R.id.card_activation_error)

		fun physicalCardActivationSuccess(bankProductId: String): NavDirections = PhysicalCardActivationSuccessDirections( bankProductId)

		fun virtualCardActivationSuccess(bankProductId: String): NavDirections = VirtualCardActivationSuccessDirections( bankProductId)
	}
}
