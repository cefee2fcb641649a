/*
 * Holds the success screen's arguments and converts them to and from a Bundle under fixed keys:
 * "title", "message", "is_promo_autopayment" and "backNavigation". toBundle writes each field. It
 * stores backNavigation as a Parcelable or a Serializable, depending on which interface its type
 * implements. fromBundle reads the fields back and validates them. It requires the title, message
 * and is_promo_autopayment keys, and title must not be null. backNavigation may be absent, in
 * which case it falls back to PAYMENTS.
 */
package com.zalsavel.feature.autopayments.success.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class CreateAutopaymentSuccessFragmentArgs(
  val title: String,
  val message: String?,
  val isPromoAutopayment: Boolean,
  val backNavigation: com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation = com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // A null message is still written under its key, so fromBundle finds the key and accepts the
    // null value.
    result.putString("message", this.message)
    result.putBoolean("is_promo_autopayment", this.isPromoAutopayment)
    // The interface check runs at runtime. If the type implements neither interface, nothing is
    // written for backNavigation, and fromBundle later reads it as PAYMENTS.
    if (Parcelable::class.java.isAssignableFrom(com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation::class.java)) {
      result.putParcelable("backNavigation", this.backNavigation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation::class.java)) {
      result.putSerializable("backNavigation", this.backNavigation)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateAutopaymentSuccessFragmentArgs {
      // The class loader is set before any read so that a Parcelable backNavigation can be
      // unmarshalled with this class's loader.
      bundle.classLoader = CreateAutopaymentSuccessFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __isPromoAutopayment : Boolean
      if (bundle.containsKey("is_promo_autopayment")) {
        __isPromoAutopayment = bundle.getBoolean("is_promo_autopayment")
      } else {
        throw IllegalArgumentException("Required argument \"is_promo_autopayment\" is missing and does not have an android:defaultValue")
      }
      val __backNavigation : com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
      if (bundle.containsKey("backNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation::class.java)) {
          // bundle.get returns whatever was stored under the key. A stored null is rejected here,
          // and a value of some other type fails the cast with ClassCastException.
          __backNavigation =
              bundle.get("backNavigation") as com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation? ?:
              throw IllegalArgumentException("Argument \"backNavigation\" is marked as non-null but was passed a null value.")
        } else {
          // Reached only when the key is present but the type implements neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key falls back to PAYMENTS, the same as the constructor default.
        __backNavigation = com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation.PAYMENTS
      }
      return CreateAutopaymentSuccessFragmentArgs(__title, __message, __isPromoAutopayment,
          __backNavigation)
    }
  }
}
