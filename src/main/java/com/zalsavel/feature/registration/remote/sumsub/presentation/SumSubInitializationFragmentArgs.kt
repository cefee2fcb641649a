/*
 * Holds the required remoteClientId navigation argument and converts it to and from a Bundle under
 * the key remoteClientId.
 */
package com.zalsavel.feature.registration.remote.sumsub.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SumSubInitializationFragmentArgs(
  val remoteClientId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("remoteClientId", this.remoteClientId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SumSubInitializationFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = SumSubInitializationFragmentArgs::class.java.classLoader
      val __remoteClientId : String?
      if (bundle.containsKey("remoteClientId")) {
        __remoteClientId = bundle.getString("remoteClientId")
        // A key that is present but holds null is rejected like a missing key; both cases throw
        // IllegalArgumentException.
        if (__remoteClientId == null) {
          throw IllegalArgumentException("Argument \"remoteClientId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"remoteClientId\" is missing and does not have an android:defaultValue")
      }
      return SumSubInitializationFragmentArgs(__remoteClientId)
    }
  }
}
