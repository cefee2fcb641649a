/*
 * Carries the service providers screen's required category id and optional bank product id through
 * a Bundle, under keys named after the fields.
 */
package com.zalsavel.feature.serviceproviders.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ServiceProvidersFragmentArgs(
  val categoryId: String,
  val bankProductId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    result.putString("bankProductId", this.bankProductId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ServiceProvidersFragmentArgs {
      bundle.setClassLoader(ServiceProvidersFragmentArgs::class.java.classLoader)
      // Fails both when categoryId is absent and when it is stored as null.
      val __categoryId = bundle.getString("categoryId")
          ?: throw IllegalArgumentException("Required argument \"categoryId\" is missing or null.")
      // An absent or null bankProductId both give null.
      val __bankProductId = if (bundle.containsKey("bankProductId")) bundle.getString("bankProductId") else null
      return ServiceProvidersFragmentArgs(__categoryId, __bankProductId)
    }
  }
}
