/*
 * Converts a payment scheme screen's navigation arguments between a Bundle and a typed value.
 * toBundle writes the four values under fixed string keys, and fromBundle reads the same keys
 * back, so the key names in both methods must stay in step. On read, the keys for scannable,
 * categoryId and templateId must be present, even when the two strings hold null, while
 * backNavigation falls back to PAYMENTS when its key is absent.
 */
package com.zalsavel.feature.payments.scheme.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

data class PaymentSchemeFragmentArgs(
    val scannable: Boolean,
    val categoryId: String?,
    val templateId: String?,
    val backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("scannable", this.scannable)
        result.putString("categoryId", this.categoryId)
        result.putString("templateId", this.templateId)
        // The Bundle slot is picked by a runtime type check. If the type is neither Parcelable nor
        // Serializable, no backNavigation key is written, and fromBundle then restores PAYMENTS
        // instead of the passed value.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable("backNavigation", this.backNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("backNavigation", this.backNavigation as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSchemeFragmentArgs {
            // Setting the class loader lets the bundle rebuild the stored backNavigation object
            // from this app's classes.
            bundle.classLoader = PaymentSchemeFragmentArgs::class.java.classLoader
            val __scannable: Boolean
            if (bundle.containsKey("scannable")) {
                __scannable = bundle.getBoolean("scannable")
            } else {
                throw IllegalArgumentException("Required argument \"scannable\" is missing and does not have an android:defaultValue")
            }
            val __categoryId: String?
            __categoryId = if (bundle.containsKey("categoryId")) {
                bundle.getString("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __templateId: String?
            __templateId = if (bundle.containsKey("templateId")) {
                bundle.getString("templateId")
            } else {
                throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
            }
            val __backNavigation: MoneyOperationResultBackNavigation
            if (bundle.containsKey("backNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) || Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    // A key that is present but holds null is rejected, unlike a missing key,
                    // which yields the PAYMENTS default below.
                    val backNavigation = bundle.get("backNavigation") as MoneyOperationResultBackNavigation?
                    if (backNavigation == null) {
                        throw IllegalArgumentException("Argument \"backNavigation\" is marked as non-null but was passed a null value.")
                    }
                    __backNavigation = backNavigation
                } else {
                    throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }
            return PaymentSchemeFragmentArgs(__scannable, __categoryId, __templateId, __backNavigation)
        }
    }
}
