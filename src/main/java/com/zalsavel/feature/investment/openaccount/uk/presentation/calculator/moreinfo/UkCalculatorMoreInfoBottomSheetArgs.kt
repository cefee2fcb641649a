/*
 * Holds the navigation arguments for the more-info sheet: one required UkCalculatorMoreInfo,
 * stored in a Bundle under the key "moreInfo". toBundle writes the value as Parcelable or
 * Serializable, depending on which interface the class implements at runtime. fromBundle reverses
 * this and throws if the key is missing, the type is unsupported or the stored value is null. As
 * shown, UkCalculatorMoreInfo implements only Serializable, so both directions take the
 * Serializable path.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.moreinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.entity.UkCalculatorMoreInfo
import java.io.Serializable

data class UkCalculatorMoreInfoBottomSheetArgs(
    val moreInfo: UkCalculatorMoreInfo,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces would be written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UkCalculatorMoreInfo::class.java)) {
            result.putParcelable("moreInfo", this.moreInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UkCalculatorMoreInfo::class.java)) {
            result.putSerializable("moreInfo", this.moreInfo as Serializable)
        } else {
            throw UnsupportedOperationException(
                UkCalculatorMoreInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UkCalculatorMoreInfoBottomSheetArgs {
            // Setting the class loader lets the bundle resolve this module's classes when it reads
            // the stored object back.
            bundle.classLoader = UkCalculatorMoreInfoBottomSheetArgs::class.java.classLoader
            // The key must be present because this argument has no default value.
            if (!bundle.containsKey("moreInfo")) {
                throw IllegalArgumentException("Required argument \"moreInfo\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(UkCalculatorMoreInfo::class.java) &&
                !Serializable::class.java.isAssignableFrom(UkCalculatorMoreInfo::class.java)
            ) {
                throw UnsupportedOperationException(
                    UkCalculatorMoreInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            } else {
                // The nullable cast accepts null, which is rejected just below. A value of any
                // other type under this key throws ClassCastException here.
                val moreInfo = bundle.get("moreInfo") as UkCalculatorMoreInfo?
                if (moreInfo == null) {
                    throw IllegalArgumentException("Argument \"moreInfo\" is marked as non-null but was passed a null value.")
                } else {
                    return UkCalculatorMoreInfoBottomSheetArgs(moreInfo)
                }
            }
        }
    }
}
