/*
 * Holds the contract screen's navigation arguments and converts them to and from a Bundle, using
 * the keys contractId and show_bottom_navigation in both directions.
 */
package com.zalsavel.feature.contract.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ContractFragmentArgs(
  public val contractId: String,
  public val showBottomNavigation: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("contractId", this.contractId)
    result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContractFragmentArgs {
      bundle.setClassLoader(ContractFragmentArgs::class.java.classLoader)
      val __contractId : String?
      if (bundle.containsKey("contractId")) {
        __contractId = bundle.getString("contractId")
        if (__contractId == null) {
          throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
      }
      val __showBottomNavigation : Boolean
      // A missing key falls back to true, matching the constructor default; for example, a bundle
      // holding only contractId yields showBottomNavigation = true.
      if (bundle.containsKey("show_bottom_navigation")) {
        __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
      } else {
        __showBottomNavigation = true
      }
      return ContractFragmentArgs(__contractId, __showBottomNavigation)
    }
  }
}
