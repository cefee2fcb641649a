/*
 * Carries the office id this screen needs as a navigation argument and converts it to and from a
 * Bundle under the key "officeId". fromBundle reverses toBundle and rejects a bundle where the key
 * is missing or holds null.
 */
package com.zalsavel.feature.enrollment.presentation.reservation

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnrollmentReservationFragmentArgs(
  val officeId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("officeId", this.officeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnrollmentReservationFragmentArgs {
      // Sets the class loader before any value is read, so values are unpacked with this class's
      // loader.
      bundle.setClassLoader(EnrollmentReservationFragmentArgs::class.java.classLoader)
      val __officeId : String?
      if (bundle.containsKey("officeId")) {
        __officeId = bundle.getString("officeId")
        if (__officeId == null) {
          throw IllegalArgumentException("Argument \"officeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"officeId\" is missing and does not have an android:defaultValue")
      }
      return EnrollmentReservationFragmentArgs(__officeId)
    }
  }
}
