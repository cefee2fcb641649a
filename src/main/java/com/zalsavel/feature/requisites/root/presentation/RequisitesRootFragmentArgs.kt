/*
 * Holds the root screen's three required navigation arguments and turns them into a Bundle and
 * back, under the keys "id", "type" and "design". toBundle stores id as a String. It stores each
 * object as Parcelable or Serializable, picked by reflection on the declared class. fromBundle
 * reads the values back in the same order. A missing or null key throws IllegalArgumentException,
 * and a class that is neither Parcelable nor Serializable throws UnsupportedOperationException.
 * The fragment reads this through navArgs, and the view model receives it by injection.
 */
package com.zalsavel.feature.requisites.root.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import java.io.Serializable

data class RequisitesRootFragmentArgs(
    val id: String,

    val type: RequisitesType,

    val design: BankProductRequisitesDesign
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", id)
        // The check is on the declared class, not the instance, and Parcelable wins when a class
        // is both. An enum class would take the Serializable branch, since Java enums implement
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(RequisitesType::class.java)) {
            result.putParcelable("type", type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequisitesType::class.java)) {
            result.putSerializable("type", type as Serializable)
        } else {
            throw UnsupportedOperationException(RequisitesType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BankProductRequisitesDesign::class.java)) {
            result.putParcelable("design", design as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BankProductRequisitesDesign::class.java)) {
            result.putSerializable("design", design as Serializable)
        } else {
            throw UnsupportedOperationException(BankProductRequisitesDesign::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequisitesRootFragmentArgs {
            // Sets the bundle's class loader to this class's own loader, so custom Parcelable or
            // Serializable values can be unmarshalled.
            bundle.setClassLoader(RequisitesRootFragmentArgs::class.java.classLoader)
            val __id : String?
            if (bundle.containsKey("id")) {
                // A key that is present but holds null is rejected just like a missing key.
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __type : RequisitesType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(RequisitesType::class.java) ||
                    Serializable::class.java.isAssignableFrom(RequisitesType::class.java)) {
                    // The value is read untyped and then cast, so a stored object of another type
                    // throws ClassCastException.
                    __type = bundle.get("type") as RequisitesType?
                } else {
                    throw UnsupportedOperationException(RequisitesType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __design : BankProductRequisitesDesign?
            if (bundle.containsKey("design")) {
                if (Parcelable::class.java.isAssignableFrom(BankProductRequisitesDesign::class.java) ||
                    Serializable::class.java.isAssignableFrom(BankProductRequisitesDesign::class.java)) {
                    __design = bundle.get("design") as BankProductRequisitesDesign?
                } else {
                    throw UnsupportedOperationException(BankProductRequisitesDesign::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__design == null) {
                    throw IllegalArgumentException("Argument \"design\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"design\" is missing and does not have an android:defaultValue")
            }
            // By this point all three values are non-null, so the constructor gets them without
            // further checks.
            return RequisitesRootFragmentArgs(__id, __type, __design)
        }
    }
}
