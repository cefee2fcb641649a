/*
 * Converts the card-to-card confirm screen's navigation arguments to and from a Bundle, one key
 * per constructor property. fromBundle requires every key except resultBackNavigation to be
 * present. It rejects a stored null for operationName, onSuccessAnalyticsParameters and
 * resultBackNavigation. When resultBackNavigation is missing, it falls back to PAYMENTS. toBundle
 * writes the same key names that fromBundle reads, so a key renamed on one side must be renamed on
 * the other.
 */
package com.zalsavel.feature.transfercardtocard.presentation.transferconfirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferConfirmationAnalyticsParameters
import java.io.Serializable

/**
 * destinationProductId and templateId may hold null, but their keys must still be in the bundle.
 * Only resultBackNavigation has a default, and that default is used both by the constructor and by
 * fromBundle when its key is absent.
 */
data class TransferCardToCardConfirmFragmentArgs(
    val operationName: String,
    val destinationProductId: String?,
    val saveCard: Boolean,
    val onSuccessAnalyticsParameters: TransferConfirmationAnalyticsParameters,
    val templateId: String?,
    val resultBackNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferCardToCardConfirmFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel the custom
            // argument types defined in this module rather than only platform classes.
            bundle.classLoader = TransferCardToCardConfirmFragmentArgs::class.java.classLoader
            val __operationName : String?
            if (bundle.containsKey("operationName")) {
                __operationName = bundle.getString("operationName")
                // getString also returns null when the stored value is not a String, so a wrongly
                // typed value under this key ends up at this same exception.
                if (__operationName == null) {
                    throw IllegalArgumentException("Argument \"operationName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operationName\" is missing and does not have an android:defaultValue")
            }
            val __destinationProductId : String?
            if (bundle.containsKey("destinationProductId")) {
                // Unlike operationName, a null value passes through here; only a missing key
                // fails.
                __destinationProductId = bundle.getString("destinationProductId")
            } else {
                throw IllegalArgumentException("Required argument \"destinationProductId\" is missing and does not have an android:defaultValue")
            }
            val __saveCard : Boolean
            if (bundle.containsKey("saveCard")) {
                // getBoolean yields false for a value of another type, so only the key's presence
                // is enforced.
                __saveCard = bundle.getBoolean("saveCard")
            } else {
                throw IllegalArgumentException("Required argument \"saveCard\" is missing and does not have an android:defaultValue")
            }
            val __onSuccessAnalyticsParameters : TransferConfirmationAnalyticsParameters?
            if (bundle.containsKey("onSuccessAnalyticsParameters")) {
                // This check fails only for a class that is neither Parcelable nor Serializable;
                // Kotlin enums are Serializable, so they pass.
                if (Parcelable::class.java.isAssignableFrom(TransferConfirmationAnalyticsParameters::class.java) || Serializable::class.java.isAssignableFrom(TransferConfirmationAnalyticsParameters::class.java)) {
                    // bundle.get returns the value whether it was stored as Parcelable or
                    // Serializable. The nullable cast throws ClassCastException if an object of
                    // another type sits under the key.
                    __onSuccessAnalyticsParameters =
                        bundle.get("onSuccessAnalyticsParameters") as TransferConfirmationAnalyticsParameters?
                    if (__onSuccessAnalyticsParameters == null) {
                        throw IllegalArgumentException("Argument \"onSuccessAnalyticsParameters\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        TransferConfirmationAnalyticsParameters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"onSuccessAnalyticsParameters\" is missing and does not have an android:defaultValue")
            }
            val __templateId : String?
            if (bundle.containsKey("templateId")) {
                __templateId = bundle.getString("templateId")
            } else {
                throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
            }
            val __resultBackNavigation : MoneyOperationResultBackNavigation?
            if (bundle.containsKey("resultBackNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) || Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    __resultBackNavigation =
                        bundle.get("resultBackNavigation") as MoneyOperationResultBackNavigation?
                    if (__resultBackNavigation == null) {
                        throw IllegalArgumentException("Argument \"resultBackNavigation\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        MoneyOperationResultBackNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // An absent key gives PAYMENTS, the same value as the constructor default, so a
                // caller may leave this argument out.
                __resultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }
            return TransferCardToCardConfirmFragmentArgs(__operationName,
                    __destinationProductId,
                    __saveCard,
                    __onSuccessAnalyticsParameters,
                    __templateId,
                    __resultBackNavigation)
        }
    }
    /**
     * A null destinationProductId or templateId is still written as a present key with a null
     * value, which fromBundle accepts.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("operationName", this.operationName)
        __result.putString("destinationProductId", this.destinationProductId)
        __result.putBoolean("saveCard", this.saveCard)
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable; fromBundle's get reads either form.
        if (Parcelable::class.java.isAssignableFrom(TransferConfirmationAnalyticsParameters::class.java)) {
            __result.putParcelable("onSuccessAnalyticsParameters", this.onSuccessAnalyticsParameters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransferConfirmationAnalyticsParameters::class.java)) {
            __result.putSerializable("onSuccessAnalyticsParameters", this.onSuccessAnalyticsParameters as Serializable?)
        } else {
            throw UnsupportedOperationException(
                TransferConfirmationAnalyticsParameters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        __result.putString("templateId", this.templateId)
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            __result.putParcelable("resultBackNavigation", this.resultBackNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            __result.putSerializable("resultBackNavigation", this.resultBackNavigation as Serializable?)
        }
        return __result
    }
}
