/*
 * Carries the required `groupId` for the details screen and converts it to and from a Bundle under
 * the "groupId" key.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.individualaccount

import android.os.Bundle
import androidx.navigation.NavArgs

data class UkIndividualAccountFragmentArgs(
    val groupId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UkIndividualAccountFragmentArgs {
            bundle.setClassLoader(UkIndividualAccountFragmentArgs::class.java.classLoader)
            val __groupId : Int
            // The key is checked first because getInt returns 0 for an absent key, and a missing
            // argument must fail with IllegalArgumentException.
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getInt("groupId")
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return UkIndividualAccountFragmentArgs(__groupId)
        }
    }
}
