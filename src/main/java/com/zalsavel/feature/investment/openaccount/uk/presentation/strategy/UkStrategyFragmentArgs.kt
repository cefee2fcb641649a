/*
 * Typed navigation argument carrying a required integer groupId, read from and written to a Bundle
 * under the key "groupId".
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.strategy

import android.os.Bundle

import androidx.navigation.NavArgs

data class UkStrategyFragmentArgs(
    val groupId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UkStrategyFragmentArgs {
            bundle.classLoader = UkStrategyFragmentArgs::class.java.classLoader
            // getInt would return 0 for an absent key, so this check makes a missing groupId fail
            // with IllegalArgumentException instead of silently becoming 0.
            if (!bundle.containsKey("groupId")) {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return UkStrategyFragmentArgs(
                groupId = bundle.getInt("groupId")
            )
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("groupId", groupId)
        return bundle
    }
}
