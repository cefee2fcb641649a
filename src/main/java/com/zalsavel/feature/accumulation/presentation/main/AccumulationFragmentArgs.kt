/*
 * Carries the required productId navigation argument, writing it into a Bundle and reading it
 * back. fromBundle sets the class loader first. It throws IllegalArgumentException when the key is
 * absent or its value is null, so a fragment opened without productId fails at once.
 */
package com.zalsavel.feature.accumulation.presentation.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccumulationFragmentArgs(
    val productId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productId", this.productId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccumulationFragmentArgs {
      bundle.classLoader = AccumulationFragmentArgs::class.java.classLoader
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return AccumulationFragmentArgs(__productId)
    }
  }
}
