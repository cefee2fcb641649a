/*
 * Holds the assessment dialog's two navigation arguments and converts them to and from a Bundle
 * under the keys "nickname" and "avatar". fromBundle must read the same keys that toBundle writes.
 */
package com.zalsavel.feature.chat.presentation.assessment

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChatAssessmentDialogFragmentArgs(
    val nickname: String,
    val avatar: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("nickname", this.nickname)
        result.putString("avatar", this.avatar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatAssessmentDialogFragmentArgs {
            // Sets the class loader before anything is read from the bundle.
            bundle.classLoader = ChatAssessmentDialogFragmentArgs::class.java.classLoader
            val __nickname : String?
            if (bundle.containsKey("nickname")) {
                __nickname = bundle.getString("nickname")
                // A "nickname" key that is present but holds null is rejected the same way as a
                // missing key.
                if (__nickname == null) {
                    throw IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue")
            }
            val __avatar : String?
            if (bundle.containsKey("avatar")) {
                __avatar = bundle.getString("avatar")
            } else {
                throw IllegalArgumentException("Required argument \"avatar\" is missing and does not have an android:defaultValue")
            }
            return ChatAssessmentDialogFragmentArgs(__nickname, __avatar)
        }
    }
}
