/*
 * Carries the code-scan screen's navigation arguments and converts them to and from an Android
 * Bundle. toBundle writes source_id as a string and scan_mode and backNavigation as Parcelable or
 * Serializable, picking whichever the type implements, and fromBundle reads the same keys back.
 * The key strings must match between the two methods and any sender that builds the Bundle by
 * hand. source_id and scan_mode are required, while backNavigation falls back to PAYMENTS in both
 * the constructor and fromBundle.
 */
package com.zalsavel.feature.codescan.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.uicomponent.cameraoverlay.entity.ScanModeUiEntity
import java.io.Serializable

data class CodeScanFragmentArgs(
    val sourceId: String?,
    val scanMode: ScanModeUiEntity,
    val backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("source_id", this.sourceId)
        // The check is made on the class, not the instance, so the branch is fixed per type, and
        // if ScanModeUiEntity implements neither interface, building the Bundle throws.
        if (Parcelable::class.java.isAssignableFrom(ScanModeUiEntity::class.java)) {
            result.putParcelable("scan_mode", this.scanMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScanModeUiEntity::class.java)) {
            result.putSerializable("scan_mode", this.scanMode as Serializable)
        } else {
            throw UnsupportedOperationException(ScanModeUiEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        // If this type implements neither interface, the key is left out without an error, and
        // fromBundle then falls back to PAYMENTS.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable("backNavigation", this.backNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("backNavigation", this.backNavigation as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeScanFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal this module's own classes
            // when get is called.
            bundle.classLoader = CodeScanFragmentArgs::class.java.classLoader
            val __sourceId: String?
            if (bundle.containsKey("source_id")) {
                // The key must be present, but its value may be null because sourceId is nullable.
                __sourceId = bundle.getString("source_id")
            } else {
                throw IllegalArgumentException("Required argument \"source_id\" is missing and does not have an android:defaultValue")
            }

            val __scanMode: ScanModeUiEntity
            if (bundle.containsKey("scan_mode")) {
                if (!Parcelable::class.java.isAssignableFrom(ScanModeUiEntity::class.java) && !Serializable::class.java.isAssignableFrom(ScanModeUiEntity::class.java)) {
                    throw UnsupportedOperationException(ScanModeUiEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A present key that holds null fails here instead of producing a null scanMode.
                __scanMode = bundle.get("scan_mode") as ScanModeUiEntity? ?: throw IllegalArgumentException("Argument \"scan_mode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"scan_mode\" is missing and does not have an android:defaultValue")
            }

            val __backNavigation: MoneyOperationResultBackNavigation
            if (bundle.containsKey("backNavigation")) {
                if (!Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) && !Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                __backNavigation = bundle.get("backNavigation") as MoneyOperationResultBackNavigation? ?: throw IllegalArgumentException("Argument \"backNavigation\" is marked as non-null but was passed a null value.")
            } else {
                // For example, a Bundle with only source_id and scan_mode yields backNavigation
                // PAYMENTS.
                __backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }

            return CodeScanFragmentArgs(__sourceId, __scanMode, __backNavigation)
        }
    }
}
