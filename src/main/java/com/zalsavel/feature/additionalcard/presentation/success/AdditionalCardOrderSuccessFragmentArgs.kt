/*
 * Carries the success screen's arguments to and from a Bundle under the keys "title" and
 * "infoMessages". `toBundle` and `fromBundle` must use the same keys.
 */
package com.zalsavel.feature.additionalcard.presentation.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class AdditionalCardOrderSuccessFragmentArgs(
    val title: String,
    val infoMessages: Array<String>
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("title", title)
            putStringArray("infoMessages", infoMessages)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdditionalCardOrderSuccessFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AdditionalCardOrderSuccessFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are each rejected with an
            // IllegalArgumentException, so a built instance always has both values.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __infoMessages : Array<String>?
            if (bundle.containsKey("infoMessages")) {
                __infoMessages = bundle.getStringArray("infoMessages")
                if (__infoMessages == null) {
                    throw IllegalArgumentException("Argument \"infoMessages\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"infoMessages\" is missing and does not have an android:defaultValue")
            }
            return AdditionalCardOrderSuccessFragmentArgs(
                title = __title,
                infoMessages = __infoMessages
            )
        }
    }
}
