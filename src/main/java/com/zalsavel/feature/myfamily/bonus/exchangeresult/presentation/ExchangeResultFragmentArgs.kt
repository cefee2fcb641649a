/*
 * Holds the result screen's three required arguments and converts them to and from a Bundle under
 * the keys "title", "description" and "resultType". fromBundle throws IllegalArgumentException
 * when a key is missing or holds null, so every field of the result is non-null. Kotlin enums are
 * Serializable through java.lang.Enum, so the result type is stored with putSerializable unless it
 * also implements Parcelable.
 */
package com.zalsavel.feature.myfamily.bonus.exchangeresult.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.myfamily.bonus.domain.entity.ExchangeResultType
import java.io.Serializable

data class ExchangeResultFragmentArgs(
    val title: String,
    val description: String,
    val resultType: ExchangeResultType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ExchangeResultType::class.java)) {
            result.putParcelable("resultType", this.resultType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeResultType::class.java)) {
            result.putSerializable("resultType", this.resultType as Serializable?)
        } else {
            // Reached only when the type implements neither interface.
            throw UnsupportedOperationException(
                (ExchangeResultType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExchangeResultFragmentArgs {
            // Points the bundle at this class's loader so the stored result type can be
            // unmarshalled.
            bundle.classLoader = ExchangeResultFragmentArgs::class.java.classLoader
            val title : String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val description : String?
            if (bundle.containsKey("description")) {
                description = bundle.getString("description")
                if (description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }

            val resultType : ExchangeResultType?
            if (bundle.containsKey("resultType")) {
                // Repeats the type check from toBundle, so reading fails the same way writing
                // would.
                if (!Parcelable::class.java.isAssignableFrom(ExchangeResultType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ExchangeResultType::class.java)) {
                    throw UnsupportedOperationException(ExchangeResultType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns the value however it was stored, so this one cast covers both
                // the Parcelable and the Serializable branch.
                resultType = bundle.get("resultType") as ExchangeResultType?
                if (resultType == null) {
                    throw IllegalArgumentException("Argument \"resultType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultType\" is missing and does not have an android:defaultValue")
            }

            return ExchangeResultFragmentArgs(title, description, resultType)
        }
    }
}
