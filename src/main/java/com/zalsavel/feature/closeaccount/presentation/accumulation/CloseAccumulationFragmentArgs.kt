/*
 * Carries the two arguments that the accumulation closing screen needs, and moves them into and
 * out of an Android Bundle. toBundle writes the product id as a string and the closing info as
 * Parcelable or Serializable, whichever its class implements. fromBundle reads the same keys back
 * and rejects a missing or null value, so the key names must match in both directions.
 */
package com.zalsavel.feature.closeaccount.presentation.accumulation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zalsavel.app.closeaccount.AccumulationClosingInfoArg

import java.io.Serializable

data class CloseAccumulationFragmentArgs(
	val bankProductId: String,
	val closingInfo: AccumulationClosingInfoArg,
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("bankProductId", this.bankProductId)
		// Parcelable is checked first, so a class that implements both interfaces is stored as
		// Parcelable.
		if (Parcelable::class.java.isAssignableFrom(AccumulationClosingInfoArg::class.java)) {
			result.putParcelable("closingInfo", this.closingInfo as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(AccumulationClosingInfoArg::class.java)) {
			result.putSerializable("closingInfo", this.closingInfo as Serializable)
		} else {
			throw UnsupportedOperationException(AccumulationClosingInfoArg::class.java.name +
				" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CloseAccumulationFragmentArgs {
			// Sets the class loader so that the bundle can rebuild the custom closingInfo class
			// when it unpacks it.
			bundle.setClassLoader(CloseAccumulationFragmentArgs::class.java.classLoader)
			val __bankProductId : String?
			if (bundle.containsKey("bankProductId")) {
				__bankProductId = bundle.getString("bankProductId")
				if (__bankProductId == null) {
					throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
			}
			val __closingInfo : AccumulationClosingInfoArg?
			if (bundle.containsKey("closingInfo")) {
				if (Parcelable::class.java.isAssignableFrom(AccumulationClosingInfoArg::class.java) ||
					Serializable::class.java.isAssignableFrom(AccumulationClosingInfoArg::class.java)) {
					// Reads with the untyped get, which returns both the Parcelable form and the
					// Serializable form that toBundle may have written.
					__closingInfo = bundle.get("closingInfo") as AccumulationClosingInfoArg?
				} else {
					throw UnsupportedOperationException(AccumulationClosingInfoArg::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__closingInfo == null) {
					throw IllegalArgumentException("Argument \"closingInfo\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"closingInfo\" is missing and does not have an android:defaultValue")
			}
			return CloseAccumulationFragmentArgs(__bankProductId, __closingInfo)
		}
	}
}
