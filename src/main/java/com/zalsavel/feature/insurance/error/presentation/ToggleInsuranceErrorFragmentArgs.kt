/*
 * Carries the five navigation arguments of the toggle-insurance error screen and converts them to
 * and from an Android Bundle under fixed string keys. toBundle writes each property under its own
 * name, and fromBundle reads the same keys back, so the key strings in both methods must stay
 * identical. fromBundle rejects any missing key, and any null string, with
 * IllegalArgumentException instead of supplying a default.
 */
package com.zalsavel.feature.insurance.error.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ToggleInsuranceErrorFragmentArgs(
  val insuranceCode: String,
  val contractId: String,
  val isActivation: Boolean,
  val errorCode: String,
  val errorText: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("insuranceCode", this.insuranceCode)
    result.putString("contractId", this.contractId)
    result.putBoolean("isActivation", this.isActivation)
    result.putString("errorCode", this.errorCode)
    result.putString("errorText", this.errorText)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ToggleInsuranceErrorFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.setClassLoader(ToggleInsuranceErrorFragmentArgs::class.java.classLoader)
      val __insuranceCode : String?
      if (bundle.containsKey("insuranceCode")) {
        __insuranceCode = bundle.getString("insuranceCode")
        if (__insuranceCode == null) {
          throw IllegalArgumentException("Argument \"insuranceCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insuranceCode\" is missing and does not have an android:defaultValue")
      }
      val __contractId : String?
      if (bundle.containsKey("contractId")) {
        __contractId = bundle.getString("contractId")
        if (__contractId == null) {
          throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
      }
      val __isActivation : Boolean
      // getBoolean would return false for an absent key, so presence is checked explicitly and a
      // missing flag fails instead of silently reading as false.
      if (bundle.containsKey("isActivation")) {
        __isActivation = bundle.getBoolean("isActivation")
      } else {
        throw IllegalArgumentException("Required argument \"isActivation\" is missing and does not have an android:defaultValue")
      }
      val __errorCode : String?
      if (bundle.containsKey("errorCode")) {
        __errorCode = bundle.getString("errorCode")
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      val __errorText : String?
      if (bundle.containsKey("errorText")) {
        __errorText = bundle.getString("errorText")
        if (__errorText == null) {
          throw IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorText\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all five keys are present and no string is null, so the smart-cast
      // values fit the non-null constructor parameters.
      return ToggleInsuranceErrorFragmentArgs(__insuranceCode, __contractId, __isActivation, __errorCode, __errorText)
    }
  }
}
