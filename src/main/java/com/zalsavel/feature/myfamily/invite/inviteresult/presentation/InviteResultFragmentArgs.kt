/*
 * Holds the invite result screen's three navigation arguments and converts them to and from a
 * Bundle under the keys resultType, comment and link. toBundle writes every key, even when comment
 * or link is null, so its output always passes the key checks in fromBundle.
 */
package com.zalsavel.feature.myfamily.invite.inviteresult.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class InviteResultFragmentArgs(
    val resultType: String,
    val comment: String?,
    val link: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("resultType", this.resultType)
        result.putString("comment", this.comment)
        result.putString("link", this.link)
        return result
    }

    companion object {
        /**
         * Every key must be present, or IllegalArgumentException is thrown. resultType must also
         * be non-null, while comment and link may hold null values.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteResultFragmentArgs {
            bundle.setClassLoader(InviteResultFragmentArgs::class.java.classLoader)
            val resultType: String
            if (bundle.containsKey("resultType")) {
                resultType = bundle.getString("resultType") ?: throw IllegalArgumentException("Argument \"resultType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"resultType\" is missing and does not have an android:defaultValue")
            }
            // A stored null passes the key check and gives a null comment; only an absent key
            // fails.
            val comment: String?
            if (bundle.containsKey("comment")) {
                comment = bundle.getString("comment")
            } else {
                throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
            }
            val link: String?
            if (bundle.containsKey("link")) {
                link = bundle.getString("link")
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            return InviteResultFragmentArgs(resultType, comment, link)
        }
    }
}
