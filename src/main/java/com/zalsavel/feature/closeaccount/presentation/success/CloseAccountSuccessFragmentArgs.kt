/*
 * Moves the fragment's single optional argument into and out of a Bundle under the key
 * "destinationProductId"; fromBundle reverses toBundle.
 */
package com.zalsavel.feature.closeaccount.presentation.success

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CloseAccountSuccessFragmentArgs(
    val destinationProductId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when the id is null, because fromBundle checks that the key is
        // present, not its value.
        result.putString("destinationProductId", this.destinationProductId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseAccountSuccessFragmentArgs {
            bundle.classLoader = CloseAccountSuccessFragmentArgs::class.java.classLoader
            val __destinationProductId : String?
            if (bundle.containsKey("destinationProductId")) {
                __destinationProductId = bundle.getString("destinationProductId")
            } else {
                throw IllegalArgumentException("Required argument \"destinationProductId\" is missing and does not have an android:defaultValue")
            }
            return CloseAccountSuccessFragmentArgs(__destinationProductId)
        }
    }
}
