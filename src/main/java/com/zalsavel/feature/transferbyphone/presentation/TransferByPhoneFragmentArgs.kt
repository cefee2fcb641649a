/*
 * Moves the transfer-by-phone screen's navigation arguments into and out of an Android Bundle
 * using fixed string keys. toBundle writes the fields and fromBundle reads them back, so the key
 * strings in both methods must match exactly. fromBundle needs the operationName, sourceId,
 * moneyOperationId and templateId keys to be present, although the last three may hold null.
 * backNavigation is the only argument with a fallback: PAYMENTS is used when its key is absent.
 */
package com.zalsavel.feature.transferbyphone.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TransferByPhoneFragmentArgs(
    val operationName: String,
    val sourceId: String?,
    val moneyOperationId: String?,
    val templateId: String?,
    val backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {
    /**
     * Writes the nullable ids even when they are null, so their keys still exist and fromBundle's
     * containsKey checks pass. backNavigation is stored as a Parcelable or as a Serializable,
     * whichever interface its type implements. If its type implements neither, no key is written
     * and fromBundle restores PAYMENTS.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("operationName", this@TransferByPhoneFragmentArgs.operationName)
        putString("sourceId", this@TransferByPhoneFragmentArgs.sourceId)
        putString("moneyOperationId", this@TransferByPhoneFragmentArgs.moneyOperationId)
        putString("templateId", this@TransferByPhoneFragmentArgs.templateId)
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            putParcelable("backNavigation", this@TransferByPhoneFragmentArgs.backNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            putSerializable("backNavigation", this@TransferByPhoneFragmentArgs.backNavigation)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferByPhoneFragmentArgs {
            // Sets the class loader so that a stored backNavigation object can be resolved when
            // the bundle's contents are read.
            bundle.setClassLoader(TransferByPhoneFragmentArgs::class.java.classLoader)
            
            val operationName: String
            if (bundle.containsKey("operationName")) {
                // A present key holding null is rejected here. The three id arguments below accept
                // null, but they still throw if their key is missing.
                operationName = bundle.getString("operationName") ?: throw IllegalArgumentException("Argument \"operationName\" is marked as non-null but was passed a null value.") } else { throw IllegalArgumentException("Required argument \"operationName\" is missing and does not have an android:defaultValue") }
            val sourceId: String?
            if (bundle.containsKey("sourceId")) {
                sourceId = bundle.getString("sourceId") } else { throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue") }
            val moneyOperationId: String?
            if (bundle.containsKey("moneyOperationId")) {
                moneyOperationId = bundle.getString("moneyOperationId") } else { throw IllegalArgumentException("Required argument \"moneyOperationId\" is missing and does not have an android:defaultValue") }
            val templateId: String?
            if (bundle.containsKey("templateId")) {
                templateId = bundle.getString("templateId") } else { throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue") }
            val backNavigation: MoneyOperationResultBackNavigation
            if (bundle.containsKey("backNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) || Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    // There are three cases. A missing key yields PAYMENTS. A key that is present
                    // but holds null throws IllegalArgumentException. A type that is neither
                    // Parcelable nor Serializable throws UnsupportedOperationException.
                    backNavigation = bundle.get("backNavigation") as MoneyOperationResultBackNavigation? ?: throw IllegalArgumentException("Argument \"backNavigation\" is marked as non-null but was passed a null value.") } else { throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") } } else { backNavigation = MoneyOperationResultBackNavigation.PAYMENTS }
            return TransferByPhoneFragmentArgs(operationName, sourceId, moneyOperationId, templateId, backNavigation)
        }
    }
}
