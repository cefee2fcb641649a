/*
 * Holds the one required navigation argument, groupId, and converts it to and from a Bundle under
 * the key "groupId".
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.term

import android.os.Bundle
import androidx.navigation.NavArgs

data class OpenUkTermFragmentArgs(
    val groupId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenUkTermFragmentArgs {
            bundle.classLoader = OpenUkTermFragmentArgs::class.java.classLoader
            val __groupId : Int
            // The key is checked because getInt returns 0 for a missing key. A missing groupId
            // throws instead of quietly becoming 0.
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getInt("groupId")
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return OpenUkTermFragmentArgs(__groupId)
        }
    }
}
