/*
 * Carries the current email and its id between navigation destinations, written to a Bundle by
 * toBundle and read back by fromBundle under the same two keys.
 */
package com.zalsavel.feature.useremail.edit.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Get's email args.
 * @param email Current, previous value of saved email.
 * @param emailId Id of saved email.
 */
data class UserEmailFragmentArgs(
    val email: String?,
    val emailId: String?
): NavArgs {
    /**
     * Both keys are written even when their values are null, so a bundle built here always passes
     * the presence checks in fromBundle.
     */
    fun toBundle(): Bundle = Bundle().also {
        it.putString("email", this.email)
        it.putString("emailId", this.emailId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserEmailFragmentArgs {
            bundle.classLoader = UserEmailFragmentArgs::class.java.classLoader
            // Each key must be present but its value may be null: a bundle holding "email" but not
            // "emailId" throws IllegalArgumentException, while one mapping both keys to null
            // yields args with two nulls.
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __emailId : String?
            if (bundle.containsKey("emailId")) {
                __emailId = bundle.getString("emailId")
            } else {
                throw IllegalArgumentException("Required argument \"emailId\" is missing and does not have an android:defaultValue")
            }
            return UserEmailFragmentArgs(__email, __emailId)
        }
    }
}
