/*
 * Holds the four navigation arguments of the dictionary screen and converts them to and from a
 * Bundle under the keys fieldId, fieldName, selectedReferenceId and dictionary. toBundle writes
 * each value and stores the dictionary as Parcelable or Serializable, depending on which interface
 * FieldListWrapper implements. fromBundle reads the same keys back and throws
 * IllegalArgumentException when any key is absent or the dictionary is null, so a bundle must
 * carry all four keys.
 */
package com.zalsavel.feature.selection.fielddictionary.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zalsavel.app.fieldSelection.entity.FieldListWrapper

import java.io.Serializable

data class FieldDictionaryFragmentArgs(
    val fieldId: Int,
    val fieldName: String?,
    val selectedReferenceId: String?,
    val dictionary: FieldListWrapper
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("fieldId", this.fieldId)
        result.putString("fieldName", this.fieldName)
        result.putString("selectedReferenceId", this.selectedReferenceId)
        // Parcelable is checked first, so a wrapper implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FieldListWrapper::class.java)) {
            result.putParcelable("dictionary", this.dictionary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FieldListWrapper::class.java)) {
            result.putSerializable("dictionary", this.dictionary as Serializable)
        } else {
            throw UnsupportedOperationException(FieldListWrapper::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FieldDictionaryFragmentArgs {
            // Setting the class loader lets the bundle rebuild the dictionary object from this
            // module's classes when it is read.
            bundle.classLoader = FieldDictionaryFragmentArgs::class.java.classLoader
            val __fieldId : Int
            if (bundle.containsKey("fieldId")) {
                __fieldId = bundle.getInt("fieldId")
            } else {
                throw IllegalArgumentException("Required argument \"fieldId\" is missing and does not have an android:defaultValue")
            }
            val __fieldName : String?
            if (bundle.containsKey("fieldName")) {
                // Only the key is required; a key stored with a null value yields a null
                // fieldName, which the nullable type allows.
                __fieldName = bundle.getString("fieldName")
            } else {
                throw IllegalArgumentException("Required argument \"fieldName\" is missing and does not have an android:defaultValue")
            }
            val __selectedReferenceId : String?
            if (bundle.containsKey("selectedReferenceId")) {
                __selectedReferenceId = bundle.getString("selectedReferenceId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedReferenceId\" is missing and does not have an android:defaultValue")
            }
            val __dictionary : FieldListWrapper?
            if (bundle.containsKey("dictionary")) {
                if (Parcelable::class.java.isAssignableFrom(FieldListWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(FieldListWrapper::class.java)) {
                    // get returns the object whichever way toBundle stored it, so one cast covers
                    // both the Parcelable and the Serializable case.
                    __dictionary = bundle.get("dictionary") as FieldListWrapper?
                } else {
                    throw UnsupportedOperationException(FieldListWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey passes for a key holding null, so this separate check enforces the
                // non-null dictionary property.
                if (__dictionary == null) {
                    throw IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dictionary\" is missing and does not have an android:defaultValue")
            }
            return FieldDictionaryFragmentArgs(__fieldId, __fieldName, __selectedReferenceId, __dictionary)
        }
    }
}
