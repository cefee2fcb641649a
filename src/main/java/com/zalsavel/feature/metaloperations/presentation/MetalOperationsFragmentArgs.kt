/*
 * Carries the metal operation screen's navigation arguments and converts them to and from a
 * Bundle. toBundle writes each field under a key equal to its property name, choosing
 * putParcelable or putSerializable for the two object types by checking their classes at runtime.
 * fromBundle reads the same keys back with validation and rebuilds the data class. operationName
 * and operation must be present and non-null, sourceId and destinationId must be present but may
 * hold null, and resultBackNavigation may be absent, in which case PAYMENTS is used.
 */
package com.zalsavel.feature.metaloperations.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.domain.entity.metal.MetalOperation
import java.io.Serializable

data class MetalOperationsFragmentArgs(
    val operationName: String,
    val sourceId: String?,
    val destinationId: String?,
    val operation: MetalOperation,
    val resultBackNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
) : NavArgs {
    /**
     * The casts to Parcelable or Serializable are reached only after the matching isAssignableFrom
     * check has passed at runtime, so the compile-time warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("operationName", this.operationName)
        result.putString("sourceId", this.sourceId)
        result.putString("destinationId", this.destinationId)
        // Parcelable is tried before Serializable, so a type implementing both is stored as a
        // Parcelable; a type implementing neither makes the whole call throw.
        if (Parcelable::class.java.isAssignableFrom(MetalOperation::class.java)) {
            result.putParcelable("operation", this.operation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MetalOperation::class.java)) {
            result.putSerializable("operation", this.operation as Serializable)
        } else {
            throw UnsupportedOperationException(MetalOperation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike operation, there is no else branch: if the type were neither Parcelable nor
        // Serializable, the key would be left out and fromBundle would then fall back to PAYMENTS.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable("resultBackNavigation", this.resultBackNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("resultBackNavigation", this.resultBackNavigation as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MetalOperationsFragmentArgs {
            // Sets the class loader before any read so that app-defined Parcelable or Serializable
            // values can be resolved when the bundle is unparcelled.
            bundle.setClassLoader(MetalOperationsFragmentArgs::class.java.classLoader)
            val __operationName : String?
            if (bundle.containsKey("operationName")) {
                __operationName = bundle.getString("operationName")
                if (__operationName == null) {
                    throw IllegalArgumentException("Argument \"operationName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operationName\" is missing and does not have an android:defaultValue")
            }
            // Key presence is mandatory even though the value may be null: a bundle with sourceId
            // mapped to null passes, but one without the key throws.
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
            val __operation : MetalOperation?
            if (bundle.containsKey("operation")) {
                if (Parcelable::class.java.isAssignableFrom(MetalOperation::class.java) || Serializable::class.java.isAssignableFrom(MetalOperation::class.java)) {
                    // bundle.get returns the stored object untyped; the cast to MetalOperation?
                    // throws ClassCastException if another type was stored under this key.
                    __operation = bundle.get("operation") as MetalOperation?
                } else {
                    throw UnsupportedOperationException(MetalOperation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__operation == null) {
                    throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue")
            }
            val __resultBackNavigation : MoneyOperationResultBackNavigation?
            if (bundle.containsKey("resultBackNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) || Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    __resultBackNavigation = bundle.get("resultBackNavigation") as MoneyOperationResultBackNavigation?
                } else {
                    throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__resultBackNavigation == null) {
                    throw IllegalArgumentException("Argument \"resultBackNavigation\" is marked as non-null but was passed a null value.")
                }
            } else {
                __resultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }
            return MetalOperationsFragmentArgs(
                operationName = __operationName,
                sourceId = __sourceId,
                destinationId = __destinationId,
                operation = __operation,
                resultBackNavigation = __resultBackNavigation
            )
        }
    }
}
