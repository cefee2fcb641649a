/*
 * Carries the send-bonus screen's single navigation argument, memberId, and converts it to and
 * from a Bundle under the key "memberId".
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyFamilySendBonusFragmentArgs(
    val memberId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("memberId", this.memberId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyFamilySendBonusFragmentArgs {
            bundle.classLoader = MyFamilySendBonusFragmentArgs::class.java.classLoader
            val __memberId : Long
            // A missing key throws rather than falling back to getLong's zero, since memberId has
            // no default and zero would name no real member.
            if (bundle.containsKey("memberId")) {
                __memberId = bundle.getLong("memberId")
            } else {
                throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
            }
            return MyFamilySendBonusFragmentArgs(__memberId)
        }
    }
}
