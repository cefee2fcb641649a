/*
 * Holds the navigation arguments for the internal transfer screen and converts them to and from an
 * Android Bundle. toBundle writes each property under a key equal to its name, and fromBundle
 * reads those keys back, so a round trip restores the same values. fromBundle requires every key
 * except resultBackNavigation and throws IllegalArgumentException when one is absent. It also
 * rejects a null operationName or resultBackNavigation. A missing resultBackNavigation key falls
 * back to PAYMENTS, which matches the constructor default.
 */
package com.zalsavel.feature.internaltransfer.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

/**
 * The nullable ids and currencyCode may carry null values, but fromBundle still needs their keys
 * to be present.
 */
public data class InternalTransferFragmentArgs(
  public val operationName: String,
  public val sourceId: String?,
  public val destinationId: String?,
  public val moneyOperationId: String?,
  public val amount: Long,
  public val currencyCode: String?,
  public val resultBackNavigation: MoneyOperationResultBackNavigation =
      MoneyOperationResultBackNavigation.PAYMENTS,
  public val templateId: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("operationName", this.operationName)
    result.putString("sourceId", this.sourceId)
    result.putString("destinationId", this.destinationId)
    result.putString("moneyOperationId", this.moneyOperationId)
    result.putLong("amount", this.amount)
    result.putString("currencyCode", this.currencyCode)
    // The stored form is chosen by checking the type at runtime. If the type is neither Parcelable
    // nor Serializable, nothing is written under this key, and fromBundle then supplies PAYMENTS.
    if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
      result.putParcelable("resultBackNavigation", this.resultBackNavigation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
      result.putSerializable("resultBackNavigation", this.resultBackNavigation as Serializable)
    }
    result.putString("templateId", this.templateId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InternalTransferFragmentArgs {
      // The class loader is set first so that Parcelable values in the bundle can be unmarshalled
      // with this module's classes.
      bundle.setClassLoader(InternalTransferFragmentArgs::class.java.classLoader)
      val __operationName : String?
      if (bundle.containsKey("operationName")) {
        __operationName = bundle.getString("operationName")
        if (__operationName == null) {
          throw IllegalArgumentException("Argument \"operationName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operationName\" is missing and does not have an android:defaultValue")
      }
      // Only the key's presence is checked here. A null value is accepted, and toBundle always
      // writes the key even when sourceId is null.
      val __sourceId : String?
      if (bundle.containsKey("sourceId")) {
        __sourceId = bundle.getString("sourceId")
      } else {
        throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
      }
      val __destinationId : String?
      if (bundle.containsKey("destinationId")) {
        __destinationId = bundle.getString("destinationId")
      } else {
        throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
      }
      val __moneyOperationId : String?
      if (bundle.containsKey("moneyOperationId")) {
        __moneyOperationId = bundle.getString("moneyOperationId")
      } else {
        throw IllegalArgumentException("Required argument \"moneyOperationId\" is missing and does not have an android:defaultValue")
      }
      val __amount : kotlin.Long
      if (bundle.containsKey("amount")) {
        // The presence check is needed because getLong returns 0 for a missing key. Without it, a
        // missing amount could not be told apart from a real amount of 0.
        __amount = bundle.getLong("amount")
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __currencyCode : String?
      if (bundle.containsKey("currencyCode")) {
        __currencyCode = bundle.getString("currencyCode")
      } else {
        throw IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue")
      }
      val __resultBackNavigation : MoneyOperationResultBackNavigation?
      if (bundle.containsKey("resultBackNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) || Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
          // Bundle.get returns an untyped value, so it is cast back to the nullable type before
          // the null check.
          __resultBackNavigation =
              bundle.get("resultBackNavigation") as MoneyOperationResultBackNavigation?
          if (__resultBackNavigation == null) {
            throw IllegalArgumentException("Argument \"resultBackNavigation\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is not an error for this argument. It receives the same PAYMENTS default
        // as the constructor.
        __resultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
      }
      val __templateId : String?
      if (bundle.containsKey("templateId")) {
        __templateId = bundle.getString("templateId")
      } else {
        throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
      }
      // The values are passed in constructor parameter order, because the call is positional.
      return InternalTransferFragmentArgs(__operationName, __sourceId, __destinationId,
          __moneyOperationId, __amount, __currencyCode, __resultBackNavigation, __templateId)
    }
  }
}
