/*
 * Carries the one required groupId for the FAQ fragment, stored under the "groupId" key and read
 * back from the same key.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.faq

import android.os.Bundle
import androidx.navigation.NavArgs

data class UkFaqFragmentArgs(
    val groupId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UkFaqFragmentArgs {
            bundle.classLoader = UkFaqFragmentArgs::class.java.classLoader
            val __groupId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which could
            // not be told apart from a real groupId of 0.
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getInt("groupId")
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return UkFaqFragmentArgs(__groupId)
        }
    }
}
