/*
 * Holds the one required argument, phoneNumber, for the navigation component. fromBundle checks
 * the bundle before building the object, and toBundle writes the value under the same
 * "phoneNumber" key, so a round trip returns an equal object.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class PersonalManagerPhoneDialogArgs(
  val phoneNumber: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PersonalManagerPhoneDialogArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = PersonalManagerPhoneDialogArgs::class.java.classLoader
      // A missing key and a null value for the key both throw IllegalArgumentException, each with
      // its own message.
      if (bundle.containsKey("phoneNumber")) {
        val phoneNumber: String?
        phoneNumber = bundle.getString("phoneNumber")
        if (phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
        return PersonalManagerPhoneDialogArgs(phoneNumber)
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
    }
  }

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    return result
  }
}
