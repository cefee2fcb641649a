/*
 * Carries the one required navigation argument, the isCreditCard flag, to and from a Bundle under
 * the key "isCreditCard".
 */
package com.zalsavel.feature.card.friend.invite.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class FriendInviteFragmentArgs(
    val isCreditCard: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isCreditCard", this.isCreditCard)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FriendInviteFragmentArgs {
            // A missing key is rejected with an exception rather than read as false, because the
            // argument has no default value.
            bundle.setClassLoader(FriendInviteFragmentArgs::class.java.classLoader)
            val __isCreditCard : Boolean
            if (bundle.containsKey("isCreditCard")) {
                __isCreditCard = bundle.getBoolean("isCreditCard")
            } else {
                throw IllegalArgumentException("Required argument \"isCreditCard\" is missing and does not have an android:defaultValue")
            }
            return FriendInviteFragmentArgs(__isCreditCard)
        }
    }
}
