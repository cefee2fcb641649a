/*
 * Hands an invite link to MyFamilyFeature.setNonMemberInviteLink, exposed as a use case that only
 * signals completion or error.
 */
package com.zalsavel.feature.myfamily.invite.domain

import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import io.reactivex.Completable
import javax.inject.Inject

class SetNonMemberInviteLinkInteractor @Inject constructor(
    private val myFamilyFeature: MyFamilyFeature
) {

    operator fun invoke(inviteLink: String): Completable {
        return myFamilyFeature.setNonMemberInviteLink(inviteLink)
    }
}
