/*
 * Navigation arguments carrying a service id and a service name. toBundle writes them under the
 * keys "serviceId" and "serviceName", and fromBundle reads the same keys back. fromBundle throws
 * IllegalArgumentException when either key is absent or the name is null.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddDocumentsFragmentArgs(
  val serviceId: Long,
  val serviceName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("serviceId", this.serviceId)
    result.putString("serviceName", this.serviceName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddDocumentsFragmentArgs {
      bundle.classLoader = AddDocumentsFragmentArgs::class.java.classLoader
      val __serviceId : Long
      // The key is checked explicitly because getLong returns 0 for a missing key, which would
      // silently stand in for a real id.
      if (bundle.containsKey("serviceId")) {
        __serviceId = bundle.getLong("serviceId")
      } else {
        throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
      }
      val __serviceName : String?
      if (bundle.containsKey("serviceName")) {
        __serviceName = bundle.getString("serviceName")
        // getString yields null when the key is present but holds null, so this is rejected
        // separately from a missing key.
        if(__serviceName == null) {
          throw IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue")
      }
      return AddDocumentsFragmentArgs(__serviceId, __serviceName)
    }
  }
}
