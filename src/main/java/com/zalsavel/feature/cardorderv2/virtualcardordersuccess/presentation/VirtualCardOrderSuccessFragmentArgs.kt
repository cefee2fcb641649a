/*
 * Carries the three navigation arguments for the virtual card order success screen and converts
 * them to and from a Bundle under the keys "title", "infoMessages" and "isVirtualSalaryCard".
 * toBundle writes all three values, and fromBundle reads them back. fromBundle throws
 * IllegalArgumentException when the title or the message array is absent or null. It defaults the
 * salary flag to false when that key is missing.
 */
package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class VirtualCardOrderSuccessFragmentArgs(
        val title: String, val infoMessages: Array<String>, val isVirtualSalaryCard: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putStringArray("infoMessages", this.infoMessages)
        result.putBoolean("isVirtualSalaryCard", this.isVirtualSalaryCard)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VirtualCardOrderSuccessFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = VirtualCardOrderSuccessFragmentArgs::class.java.classLoader
            val __title : String
            if (bundle.containsKey("title")) {
                // A key can be present yet hold null, so presence and nullness are checked
                // separately, and each failure throws with its own message.
                __title = bundle.getString("title") ?:
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __infoMessages : Array<String>
            if (bundle.containsKey("infoMessages")) {
                __infoMessages = bundle.getStringArray("infoMessages") ?:
                        throw IllegalArgumentException("Argument \"infoMessages\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"infoMessages\" is missing and does not have an android:defaultValue")
            }
            val __isVirtualSalaryCard : Boolean
            if (bundle.containsKey("isVirtualSalaryCard")) {
                __isVirtualSalaryCard = bundle.getBoolean("isVirtualSalaryCard")
            } else {
                // An absent flag falls back to false, the same as the constructor default, so a
                // bundle built without this key is read as a non-salary card.
                __isVirtualSalaryCard = false
            }
            return VirtualCardOrderSuccessFragmentArgs(__title, __infoMessages, __isVirtualSalaryCard)
        }
    }
}
