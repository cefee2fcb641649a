/*
 * Holds the transfer screen's navigation arguments and converts them to and from a Bundle under
 * fixed string keys. toBundle writes every field. fromBundle reads the fields back and throws
 * IllegalArgumentException when a required key is absent or a non-null value is null. For
 * currencyCode, isRefinance and resultBackNavigation, fromBundle fills in defaults when the key is
 * missing. The two methods must use the same literal key names, because each method looks keys up
 * by string alone.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.transfercardtocard.CardTransferSource
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Only currencyCode, isRefinance and resultBackNavigation may be missing from a Bundle.
 * destinationId, moneyOperationId and templateId are nullable, but fromBundle still requires their
 * keys to be present.
 */
public data class TransferCardToCardFragmentArgs(
    public val operationName: String,
    public val source: CardTransferSource,
    public val destinationId: String?,
    public val moneyOperationId: String?,
    public val amount: Long,
    public val currencyCode: String? = null,
    public val isRefinance: Boolean = false,
    public val resultBackNavigation: MoneyOperationResultBackNavigation =
            MoneyOperationResultBackNavigation.PAYMENTS,
    public val templateId: String?
) : NavArgs {
  /**
   * Writes all nine keys, including those holding null. putString with a null value still stores
   * the key, so fromBundle's containsKey checks pass for the nullable fields.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("operationName", this.operationName)
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable. A Java enum has no Parcelable and would fall to the Serializable branch.
    if (Parcelable::class.java.isAssignableFrom(CardTransferSource::class.java)) {
      result.putParcelable("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardTransferSource::class.java)) {
      result.putSerializable("source", this.source as Serializable)
    } else {
      throw UnsupportedOperationException(CardTransferSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("destinationId", this.destinationId)
    result.putString("moneyOperationId", this.moneyOperationId)
    result.putLong("amount", this.amount)
    result.putString("currencyCode", this.currencyCode)
    result.putBoolean("isRefinance", this.isRefinance)
    // The Parcelable-then-Serializable order matches the one used for source.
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
    public fun fromBundle(bundle: Bundle): TransferCardToCardFragmentArgs {
      // The class loader is set before any read, so Parcelable values defined in this module's
      // classes can be unmarshalled.
      bundle.setClassLoader(TransferCardToCardFragmentArgs::class.java.classLoader)
      val __operationName : String?
      if (bundle.containsKey("operationName")) {
        __operationName = bundle.getString("operationName")
        if (__operationName == null) {
          throw IllegalArgumentException("Argument \"operationName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operationName\" is missing and does not have an android:defaultValue")
      }
      val __source : CardTransferSource?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(CardTransferSource::class.java) ||
            Serializable::class.java.isAssignableFrom(CardTransferSource::class.java)) {
          // bundle.get returns the stored object untyped, and the cast relies on toBundle having
          // written a CardTransferSource under this key.
          __source = bundle.get("source") as CardTransferSource?
        } else {
          throw UnsupportedOperationException(CardTransferSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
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
      val __amount : Long
      // containsKey only checks that the key is present. If the key holds a value of another type,
      // getLong returns 0.
      if (bundle.containsKey("amount")) {
        __amount = bundle.getLong("amount")
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __currencyCode : String?
      if (bundle.containsKey("currencyCode")) {
        __currencyCode = bundle.getString("currencyCode")
      } else {
        __currencyCode = null
      }
      val __isRefinance : Boolean
      // When the key is absent, the value falls back to false, which matches the constructor
      // default.
      if (bundle.containsKey("isRefinance")) {
        __isRefinance = bundle.getBoolean("isRefinance")
      } else {
        __isRefinance = false
      }
      val __resultBackNavigation : MoneyOperationResultBackNavigation?
      if (bundle.containsKey("resultBackNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
          __resultBackNavigation =
              bundle.get("resultBackNavigation") as MoneyOperationResultBackNavigation?
        } else {
          throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__resultBackNavigation == null) {
          throw IllegalArgumentException("Argument \"resultBackNavigation\" is marked as non-null but was passed a null value.")
        }
      } else {
        __resultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
      }
      val __templateId : String?
      if (bundle.containsKey("templateId")) {
        __templateId = bundle.getString("templateId")
      } else {
        throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed by position in constructor order. Several of the parameters are
      // Strings, so reordering the properties would swap values without a compile error.
      return TransferCardToCardFragmentArgs(__operationName, __source, __destinationId,
          __moneyOperationId, __amount, __currencyCode, __isRefinance, __resultBackNavigation,
          __templateId)
    }
  }
}
