/*
 * Holds the export screen's two navigation arguments, a file path and a letter, and converts them
 * to and from a Bundle. toBundle writes them under the keys "filePath" and "letter". fromBundle
 * reads the same keys back and rejects a missing or null value with IllegalArgumentException, so
 * both methods must use matching key names.
 */
package com.zalsavel.feature.stateemployee.presentation.references

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.stateemployee.presentation.entity.StateEmployeeStatementLetterUiEntity
import java.io.Serializable

data class StateEmployeeReferenceExportFragmentArgs(
    val filePath: String,
    val letter: StateEmployeeStatementLetterUiEntity
) : NavArgs {
    @Suppress("CHECKSTYLE")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("filePath", this.filePath)
        // Reflection on the letter's class picks how it is stored. Parcelable is checked first, so
        // a type implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StateEmployeeStatementLetterUiEntity::class.java)) {
            result.putParcelable("letter", this.letter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StateEmployeeStatementLetterUiEntity::class.java)) {
            result.putSerializable("letter", this.letter as Serializable)
        } else {
            // A letter type that implements neither interface cannot be stored at all.
            throw UnsupportedOperationException(StateEmployeeStatementLetterUiEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CHECKSTYLE")
        fun fromBundle(bundle: Bundle): StateEmployeeReferenceExportFragmentArgs {
            // The Bundle needs this class loader to rebuild the custom letter type when it is
            // read.
            bundle.classLoader = StateEmployeeReferenceExportFragmentArgs::class.java.classLoader
            val __filePath: String?
            if (bundle.containsKey("filePath")) {
                __filePath = bundle.getString("filePath")
                if (__filePath == null) {
                    throw IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue")
            }

            val __letter: StateEmployeeStatementLetterUiEntity?
            if (!bundle.containsKey("letter")) {
                throw IllegalArgumentException("Required argument \"letter\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(StateEmployeeStatementLetterUiEntity::class.java) || Serializable::class.java.isAssignableFrom(
                    StateEmployeeStatementLetterUiEntity::class.java
                )
            ) {
                // get returns the value whether it was stored as a Parcelable or a Serializable.
                // The nullable cast lets the null check below report a stored null.
                __letter = bundle.get("letter") as StateEmployeeStatementLetterUiEntity?
                if (__letter == null) {
                    throw IllegalArgumentException("Argument \"letter\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(StateEmployeeStatementLetterUiEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return StateEmployeeReferenceExportFragmentArgs(__filePath, __letter)
        }
    }
}
