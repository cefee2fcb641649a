/*
 * Carries the remote client id that the check-documents screen needs, and converts it to and from
 * the Bundle stored as the fragment's arguments.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CheckDocumentsFragmentArgs(
  public val remoteClientId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("remoteClientId", this.remoteClientId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CheckDocumentsFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read.
      bundle.classLoader = CheckDocumentsFragmentArgs::class.java.classLoader
      val __remoteClientId : String?
      if (bundle.containsKey("remoteClientId")) {
        __remoteClientId = bundle.getString("remoteClientId")
        if (__remoteClientId == null) {
          throw IllegalArgumentException("Argument \"remoteClientId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"remoteClientId\" is missing and does not have an android:defaultValue")
      }
      return CheckDocumentsFragmentArgs(__remoteClientId)
    }
  }
}
