/*
 * Moves the balance details entities between navigation destinations in a Bundle under the key
 * "entities". toBundle stores them as a Parcelable if the entities class implements Parcelable,
 * otherwise as a Serializable, and throws UnsupportedOperationException if it implements neither.
 * fromBundle reads them back and throws IllegalArgumentException when the key is missing or holds
 * null, so every instance it returns has non-null entities.
 */
package com.zalsavel.feature.airback.balance.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.airback.balance.presentation.entity.AirBackBalanceDetailsUiEntities
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AirBackBalanceDetailsBottomSheetDialogArgs(
    val entities: AirBackBalanceDetailsUiEntities
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AirBackBalanceDetailsUiEntities::class.java)) {
            result.putParcelable("entities", this.entities as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                AirBackBalanceDetailsUiEntities::class.java
            )
        ) {
            result.putSerializable("entities", this.entities as Serializable)
        } else {
            throw UnsupportedOperationException(
                AirBackBalanceDetailsUiEntities::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AirBackBalanceDetailsBottomSheetDialogArgs {
            // Sets the bundle's class loader to this app's loader so that the bundle can recreate
            // the entities class when it reads the stored value.
            bundle.classLoader = AirBackBalanceDetailsBottomSheetDialogArgs::class.java.classLoader
            val __entities : AirBackBalanceDetailsUiEntities?
            if (bundle.containsKey("entities")) {
                if (Parcelable::class.java.isAssignableFrom(AirBackBalanceDetailsUiEntities::class.java)
                    || Serializable::class.java.isAssignableFrom(
                        AirBackBalanceDetailsUiEntities::class.java
                    )
                ) {
                    // bundle.get returns the stored value whether it was put as a Parcelable or a
                    // Serializable, so one cast covers both cases.
                    __entities = bundle.get("entities") as AirBackBalanceDetailsUiEntities?
                } else {
                    throw UnsupportedOperationException(
                        AirBackBalanceDetailsUiEntities::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but mapped to null is rejected just like a missing key.
                if (__entities == null) {
                    throw IllegalArgumentException("Argument \"entities\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entities\" is missing and does not have an android:defaultValue")
            }
            return AirBackBalanceDetailsBottomSheetDialogArgs(__entities)
        }
    }
}
