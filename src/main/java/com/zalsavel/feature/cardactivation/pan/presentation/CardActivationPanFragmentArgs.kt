/*
 * Carries the one required bankProductId navigation argument as a Bundle entry under the key
 * "bankProductId". fromBundle throws IllegalArgumentException if the key is absent or holds null.
 */
package com.zalsavel.feature.cardactivation.pan.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

data class CardActivationPanFragmentArgs(
  val bankProductId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bankProductId", this.bankProductId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardActivationPanFragmentArgs {
      // Sets the class loader before any read, so unparcelling uses this class's loader.
      bundle.setClassLoader(CardActivationPanFragmentArgs::class.java.classLoader)
      val __bankProductId : String?
      if (bundle.containsKey("bankProductId")) {
        __bankProductId = bundle.getString("bankProductId")
        if (__bankProductId == null) {
          throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
      }
      return CardActivationPanFragmentArgs(__bankProductId)
    }
  }
}
