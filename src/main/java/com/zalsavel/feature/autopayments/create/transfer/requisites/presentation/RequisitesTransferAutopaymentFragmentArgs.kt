/*
 * Converts the requisites transfer autopayment screen's arguments between an Android Bundle and a
 * typed value. toBundle writes each property under a key equal to its name, and fromBundle reads
 * those same keys back, so the key strings in both methods must stay identical. Reading requires
 * every key except resultBackNavigation and throws IllegalArgumentException when one is absent,
 * while a missing resultBackNavigation falls back to PAYMENTS.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

/**
 * The nullable String properties still come from required keys: the key must exist in the Bundle,
 * but its stored value may be null.
 */
data class RequisitesTransferAutopaymentFragmentArgs(
    val sourceId: String?,
    val scannable: Boolean,
    val moneyOperationId: String?,
    val sessionId: String?,
    val isCodeScan: Boolean,
    val templateId: String?,
    val resultBackNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {
    /**
     * All six plain keys are always written, even when a String is null, so containsKey in
     * fromBundle still finds them.
     */
    fun toBundle() = Bundle().apply {
        putString("sourceId", this@RequisitesTransferAutopaymentFragmentArgs.sourceId)
        putBoolean("scannable", this@RequisitesTransferAutopaymentFragmentArgs.scannable)
        putString("moneyOperationId", this@RequisitesTransferAutopaymentFragmentArgs.moneyOperationId)
        putString("sessionId", this@RequisitesTransferAutopaymentFragmentArgs.sessionId)
        putBoolean("isCodeScan", this@RequisitesTransferAutopaymentFragmentArgs.isCodeScan)
        putString("templateId", this@RequisitesTransferAutopaymentFragmentArgs.templateId)
        // Parcelable is checked before Serializable; if the type is neither, resultBackNavigation
        // is left out of the Bundle and fromBundle then yields PAYMENTS.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            putParcelable("resultBackNavigation", this@RequisitesTransferAutopaymentFragmentArgs.resultBackNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            putSerializable("resultBackNavigation", this@RequisitesTransferAutopaymentFragmentArgs.resultBackNavigation as Serializable)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequisitesTransferAutopaymentFragmentArgs {
            // The class loader is set so a Parcelable or Serializable resultBackNavigation can be
            // rebuilt from this class's loader when it is read.
            bundle.classLoader = RequisitesTransferAutopaymentFragmentArgs::class.java.classLoader
            val __sourceId : String?
            if (bundle.containsKey("sourceId")) {
                    // Only the key's presence is checked; a key stored with a null value gives a
                    // null sourceId rather than an exception.
                    __sourceId = bundle.getString("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            val __scannable : Boolean
            if (bundle.containsKey("scannable")) {
                    // The key is required and must exist; getBoolean's false default is never
                    // relied on here.
                    __scannable = bundle.getBoolean("scannable")
            } else {
                throw IllegalArgumentException("Required argument \"scannable\" is missing and does not have an android:defaultValue")
            }
            val __moneyOperationId : String?
            if (bundle.containsKey("moneyOperationId")) {
                    __moneyOperationId = bundle.getString("moneyOperationId")
            } else {
                throw IllegalArgumentException("Required argument \"moneyOperationId\" is missing and does not have an android:defaultValue")
            }
            val __sessionId : String?
            if (bundle.containsKey("sessionId")) {
                    __sessionId = bundle.getString("sessionId")
            } else {
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            val __isCodeScan : Boolean
            if (bundle.containsKey("isCodeScan")) {
                    __isCodeScan = bundle.getBoolean("isCodeScan")
            } else {
                throw IllegalArgumentException("Required argument \"isCodeScan\" is missing and does not have an android:defaultValue")
            }
            val __templateId : String?
            if (bundle.containsKey("templateId")) {
                    __templateId = bundle.getString("templateId")
            } else {
                throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
            }
            val __resultBackNavigation : MoneyOperationResultBackNavigation
            if (bundle.containsKey("resultBackNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) || Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                        // The stored object is cast to the nullable type, so a stored null reaches
                        // the elvis and throws, while a value of another type fails the cast
                        // itself.
                        __resultBackNavigation = bundle.get("resultBackNavigation") as MoneyOperationResultBackNavigation?
                            ?: throw IllegalArgumentException("Argument \"resultBackNavigation\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the type implements neither Parcelable nor Serializable,
                    // even though the key is present.
                    throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Matches the constructor's default, so an absent key and an omitted argument give
                // the same PAYMENTS value.
                __resultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }
            // Arguments are passed in declaration order, so reordering the constructor's
            // properties must be mirrored here.
            return RequisitesTransferAutopaymentFragmentArgs(__sourceId, __scannable, __moneyOperationId, __sessionId, __isCodeScan, __templateId, __resultBackNavigation)
        }
    }
}
