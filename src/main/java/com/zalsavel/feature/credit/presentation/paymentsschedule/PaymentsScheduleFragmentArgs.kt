/*
 * Holds the navigation arguments of PaymentsScheduleFragment and converts them to and from a
 * Bundle under the keys "accountNumber" and "contractNumber". toBundle and fromBundle use the same
 * key strings, so a renamed key must change in both places.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PaymentsScheduleFragmentArgs(
  public val accountNumber: String,
  public val contractNumber: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    result.putString("contractNumber", this.contractNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentsScheduleFragmentArgs {
      // Sets the class loader before any value is read.
      bundle.classLoader = PaymentsScheduleFragmentArgs::class.java.classLoader
      // accountNumber fails in two ways: a missing key or a stored null value both throw
      // IllegalArgumentException.
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }

      // contractNumber may be null, but its key must still be present. A Bundle made by toBundle
      // always passes this check, because putString records the key even when the value is null.
      val __contractNumber : String?
      if (bundle.containsKey("contractNumber")) {
        __contractNumber = bundle.getString("contractNumber")
      } else {
        throw IllegalArgumentException("Required argument \"contractNumber\" is missing and does not have an android:defaultValue")
      }

      return PaymentsScheduleFragmentArgs(__accountNumber, __contractNumber)
    }
  }
}
