/*
 * Builds the navigation action to the invite result destination. The companion factory wraps the
 * three values in a private NavDirections, whose Bundle stores them under the keys resultType,
 * comment and link.
 */
package com.zalsavel.feature.myfamily.invite.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.myfamily.invite.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class FamilyInviteFragmentDirections private constructor() {
    private data class InviteResultArgs(
        val resultType: String,
        val comment: String?,
        val link: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.invite_result

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("resultType", this.resultType)
            // A null comment or link is still put into the Bundle as a null value.
            result.putString("comment", this.comment)
            result.putString("link", this.link)
            return result
        }

        override fun toString(): String =
            "InviteResult(resultType=" + resultType + ", comment=" + comment + ", link=" + link + ")"
    }

    companion object {
        fun inviteResult(
            resultType: String,
            comment: String?,
            link: String?
        ): NavDirections = InviteResultArgs(resultType, comment, link)
    }
}
