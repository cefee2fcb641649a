/*
 * Navigation arguments for the business error screen, carrying one required, non-null message
 * string in a Bundle under the key "message".
 */
package com.zalsavel.feature.registration.remote.error.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BusinessErrorFragmentArgs(
  val message: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("message", this.message)
    return result
  }


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BusinessErrorFragmentArgs {
      bundle.classLoader = BusinessErrorFragmentArgs::class.java.classLoader
      // A missing key and a null value are both rejected with IllegalArgumentException. A bundle
      // holding "message" = "x" yields BusinessErrorFragmentArgs("x"), which toBundle writes back
      // under the same key.
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                  }
              } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
      return BusinessErrorFragmentArgs(__message)
    }
  }

}
