/*
 * Carries the requisites transfer screen's arguments between navigation destinations by writing
 * them into an Android Bundle and reading them back. toBundle stores each property under a key
 * equal to its name, and fromBundle reads those same keys, so a key renamed in one place must be
 * renamed in the other. Every key except backNavigation must be present, even when its value is
 * null; a missing key throws IllegalArgumentException. A missing backNavigation falls back to
 * PAYMENTS, the same default as the constructor.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

/**
 * Аргументы экрана переводов по реквизитам.
 *
 * @property sourceId ID источника. Можно null.
 * @property scannable Признак должны ли вызывать код-сканер.
 * @property moneyOperationId Идентификатор денежной операции.
 * @property sessionId Идентификатор сессии.
 * @property isCodeScan Признак, что код был отсканирован.
 * @property templateId ID шаблона.
 */
public data class RequisitesTransferFragmentArgs(
    val sourceId: String?,
    val scannable: Boolean,
    val moneyOperationId: String?,
    val sessionId: String?,
    val isCodeScan: Boolean,
    val templateId: String?,
    val operationName: String?,
    val backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {
    /**
     * Nullable strings are written as they are, so a null ID becomes a present key with a null
     * value, which fromBundle accepts.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sourceId", this.sourceId)
        result.putBoolean("scannable", this.scannable)
        result.putString("moneyOperationId", this.moneyOperationId)
        result.putString("sessionId", this.sessionId)
        result.putBoolean("isCodeScan", this.isCodeScan)
        result.putString("templateId", this.templateId)
        result.putString("operationName", this.operationName)
        // The check is on the class, not the value, so the same branch runs every time. Parcelable
        // is tried before Serializable. If the type is neither, no backNavigation key is written,
        // and fromBundle then falls back to PAYMENTS.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable("backNavigation", this.backNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("backNavigation", this.backNavigation as
                    Serializable)
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RequisitesTransferFragmentArgs {
            // Sets the class loader so that the Parcelable or Serializable value under
            // backNavigation is unmarshalled with this app's classes.
            bundle.classLoader = RequisitesTransferFragmentArgs::class.java.classLoader
            // containsKey separates a missing key, which is an error, from a key stored with a
            // null value, which is read as null.
            val __sourceId : String?
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getString("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false for a missing key, so this explicit containsKey check is
            // what makes the flag required.
            val __scannable : Boolean
            if (bundle.containsKey("scannable")) {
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
            val __operationName : String?
            if (bundle.containsKey("operationName")) {
                __operationName = bundle.getString("operationName")
            } else {
                throw IllegalArgumentException("Required argument \"operationName\" is missing and does not have an android:defaultValue")
            }
            // Nullable only to hold the cast result; the null check below guarantees a non-null
            // value reaches the constructor.
            val __backNavigation : MoneyOperationResultBackNavigation?
            if (bundle.containsKey("backNavigation")) {
                // When the type is neither Parcelable nor Serializable, a present key fails with
                // UnsupportedOperationException before any cast is tried.
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) || Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    // bundle.get returns whatever object was stored, so a value of another type
                    // under this key makes the cast throw ClassCastException.
                    __backNavigation = bundle.get("backNavigation") as MoneyOperationResultBackNavigation?
                    if (__backNavigation == null) {
                        throw IllegalArgumentException("Argument \"backNavigation\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is allowed only for this argument, because it has a default.
                __backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }
            // Arguments are passed by position, so their order must follow the constructor's
            // parameter order.
            return RequisitesTransferFragmentArgs(__sourceId, __scannable, __moneyOperationId,
                    __sessionId, __isCodeScan, __templateId, __operationName, __backNavigation)
        }
    }
}
