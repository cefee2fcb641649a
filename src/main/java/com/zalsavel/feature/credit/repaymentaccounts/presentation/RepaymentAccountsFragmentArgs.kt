/*
 * Packs the screen's navigation arguments into a Bundle and reads them back. toBundle writes the
 * bottom-navigation flag and the params object, and fromBundle rebuilds the pair, defaulting the
 * flag to true and throwing when params is absent or null.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zalsavel.app.creditrepaymentaccounts.entity.CreditRepaymentAccountsParams

import java.io.Serializable

data class RepaymentAccountsFragmentArgs(
  val showBottomNavigation: Boolean = true,
  val params: CreditRepaymentAccountsParams
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
    // Parcelable is tested first, so a params class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CreditRepaymentAccountsParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditRepaymentAccountsParams::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(CreditRepaymentAccountsParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RepaymentAccountsFragmentArgs {
      // The class loader lets the bundle rebuild the params class when it is read.
      bundle.setClassLoader(RepaymentAccountsFragmentArgs::class.java.classLoader)
      val __showBottomNavigation : Boolean
      // A missing flag falls back to true, the same default as the constructor.
      if (bundle.containsKey("show_bottom_navigation")) {
        __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
      } else {
        __showBottomNavigation = true
      }
      val __params : CreditRepaymentAccountsParams?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(CreditRepaymentAccountsParams::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditRepaymentAccountsParams::class.java)) {
          // Either storage form comes back through get and is cast to the params type.
          __params = bundle.get("params") as CreditRepaymentAccountsParams?
        } else {
          throw UnsupportedOperationException(CreditRepaymentAccountsParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just as a missing key is.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return RepaymentAccountsFragmentArgs(__showBottomNavigation, __params)
    }
  }
}
