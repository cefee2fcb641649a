/*
 * Carries the single travelPrivilegesCode navigation argument: toBundle writes it into a Bundle
 * and fromBundle reads it back under the same key, so the two key strings must stay identical.
 */
package com.zalsavel.feature.travelprivileges.presentation.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class TravelPrivilegesDetailsFragmentArgs(
	val travelPrivilegesCode: String
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("travelPrivilegesCode", this.travelPrivilegesCode)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): TravelPrivilegesDetailsFragmentArgs {
			// Sets this class's loader on the bundle before any value is read from it.
			bundle.setClassLoader(TravelPrivilegesDetailsFragmentArgs::class.java.classLoader)
			val __travelPrivilegesCode : String?
			if (bundle.containsKey("travelPrivilegesCode")) {
				__travelPrivilegesCode = bundle.getString("travelPrivilegesCode")
				if (__travelPrivilegesCode == null) {
					throw IllegalArgumentException("Argument \"travelPrivilegesCode\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"travelPrivilegesCode\" is missing and does not have an android:defaultValue")
			}
			return TravelPrivilegesDetailsFragmentArgs(__travelPrivilegesCode)
		}
	}
}
