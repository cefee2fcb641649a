/*
 * Carries the credit screen's account number between navigation and the fragment. toBundle writes
 * it under the key accountNumber, and fromBundle reads the same key back.
 */
package com.zalsavel.feature.credit.presentation.main

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CreditFragmentArgs(
  val accountNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditFragmentArgs {
      bundle.classLoader = CreditFragmentArgs::class.java.classLoader
      val accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        accountNumber = bundle.getString("accountNumber")
        if (accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return CreditFragmentArgs(accountNumber)
    }
  }
}
