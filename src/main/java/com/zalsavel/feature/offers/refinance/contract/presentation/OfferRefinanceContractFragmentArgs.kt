/*
 * Holds the contract screen's navigation arguments and converts them to and from a Bundle.
 * isConfirm is optional and defaults to false. contractUrl and operationId are required. toBundle
 * always writes all three keys, so passing its result back through fromBundle recreates equal
 * arguments.
 */
package com.zalsavel.feature.offers.refinance.contract.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class OfferRefinanceContractFragmentArgs(
  public val isConfirm: Boolean = false,
  public val contractUrl: String,
  public val operationId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isConfirm", this.isConfirm)
    result.putString("contractUrl", this.contractUrl)
    result.putString("operationId", this.operationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OfferRefinanceContractFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = OfferRefinanceContractFragmentArgs::class.java.classLoader
      val __isConfirm : Boolean
      // A missing isConfirm key is not an error and yields false.
      if (bundle.containsKey("isConfirm")) {
        __isConfirm = bundle.getBoolean("isConfirm")
      } else {
        __isConfirm = false
      }
      // A missing key and a key stored with a null value both throw IllegalArgumentException, so a
      // bad bundle fails here rather than later as a null string.
      val __contractUrl : String?
      if (bundle.containsKey("contractUrl")) {
        __contractUrl = bundle.getString("contractUrl")
        if (__contractUrl == null) {
          throw IllegalArgumentException("Argument \"contractUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contractUrl\" is missing and does not have an android:defaultValue")
      }
      // operationId follows the same rule as contractUrl: it must be present and non-null, or
      // IllegalArgumentException is thrown.
      val __operationId : String?
      if (bundle.containsKey("operationId")) {
        __operationId = bundle.getString("operationId")
        if (__operationId == null) {
          throw IllegalArgumentException("Argument \"operationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
      }
      return OfferRefinanceContractFragmentArgs(__isConfirm, __contractUrl, __operationId)
    }
  }
}
