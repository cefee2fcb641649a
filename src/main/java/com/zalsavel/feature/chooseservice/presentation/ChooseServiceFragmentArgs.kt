/*
 * Holds this screen's navigation arguments: a nullable source id and a back-navigation target that
 * defaults to PAYMENTS. It converts them to and from a Bundle. toBundle writes them under
 * "source_id" and "backNavigation", and fromBundle reads the same keys back. fromBundle requires
 * the source id key to be present, though its value may be null. It falls back to PAYMENTS when
 * the back-navigation key is absent.
 */
package com.zalsavel.feature.chooseservice.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

data class ChooseServiceFragmentArgs(
    val sourceId: String?,
    val backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("source_id", this.sourceId)
        // Parcelable is checked before Serializable; if the type were neither, no back-navigation
        // entry would be written, and fromBundle would then read the default.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable("backNavigation", this.backNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("backNavigation", this.backNavigation as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseServiceFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the custom back-navigation type
            // stored in it.
            bundle.setClassLoader(ChooseServiceFragmentArgs::class.java.classLoader)
            val sourceId: String?
            if (bundle.containsKey("source_id")) {
                sourceId = bundle.getString("source_id")
            } else {
                throw IllegalArgumentException("Required argument \"source_id\" is missing and does not have an android:defaultValue")
            }
            val backNavigation: MoneyOperationResultBackNavigation?
            if (bundle.containsKey("backNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) ||
                    Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)
                ) {
                    backNavigation = bundle.get("backNavigation") as MoneyOperationResultBackNavigation?
                } else {
                    throw UnsupportedOperationException(
                        MoneyOperationResultBackNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Unlike source_id, a present key holding null is rejected, because the
                // constructor's backNavigation is non-null.
                if (backNavigation == null) {
                    throw IllegalArgumentException("Argument \"backNavigation\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key gets the same default as the constructor parameter.
                backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }
            return ChooseServiceFragmentArgs(sourceId, backNavigation)
        }
    }
}
