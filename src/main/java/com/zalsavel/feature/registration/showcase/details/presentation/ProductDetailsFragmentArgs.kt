/*
 * Carries the two navigation arguments of the product details screen, a product code and a remote
 * registration flag, and converts them to and from a Bundle. toBundle writes both values under the
 * keys "code" and "isRemoteRegistrationEnabled", and fromBundle reads those same keys back, so the
 * key strings in the two methods must stay identical.
 */
package com.zalsavel.feature.registration.showcase.details.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Args for ProductDetailsFragment
 *
 * @property code product code
 * @property isRemoteRegistrationEnabled flag for enabled remote registration feature
 */
data class ProductDetailsFragmentArgs(
  val code: String,
  val isRemoteRegistrationEnabled: Boolean,
) : NavArgs {

  /**
   * @return bundle of ProductDetailsFragmentArgs
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("code", code)
    result.putBoolean("isRemoteRegistrationEnabled", isRemoteRegistrationEnabled)
    return result
  }

  companion object {

    /**
     * Creates ProductDetailsFragmentArgs from Bundle
     *
     * @param bundle bundle to create from
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader

      val code: String
      // A missing key and a present but null value both throw IllegalArgumentException, while an
      // empty string is accepted.
      if (bundle.containsKey("code")) {
        code = bundle.getString("code")
          ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }

      val isRemoteRegistrationEnabled: Boolean
      // The containsKey check is needed because getBoolean returns false for an absent key, which
      // would hide a missing argument.
      if (bundle.containsKey("isRemoteRegistrationEnabled")) {
        isRemoteRegistrationEnabled = bundle.getBoolean("isRemoteRegistrationEnabled")
      } else {
        throw IllegalArgumentException("Required argument \"isRemoteRegistrationEnabled\" is missing and does not have an android:defaultValue")
      }

      return ProductDetailsFragmentArgs(code, isRemoteRegistrationEnabled)
    }
  }
}
