/*
 * Implements the invite repository by sending the phone number to the network API and turning the
 * wrapped response into a domain entity with convert. Both methods put the phone into the same
 * request type, so they differ only in endpoint and result type.
 */
package com.zalsavel.feature.myfamily.invite.data

import com.zalsavel.feature.myfamily.invite.data.network.FamilyInviteApi
import com.zalsavel.feature.myfamily.invite.data.network.request.InviteCheckRequest
import com.zalsavel.feature.myfamily.invite.domain.FamilyInviteRepository
import com.zalsavel.feature.myfamily.invite.domain.entity.FamilyInvite
import com.zalsavel.feature.myfamily.invite.domain.entity.FamilyInviteCheck
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import javax.inject.Inject

class FamilyInviteDataRepository @Inject constructor(
    private val api: FamilyInviteApi
) : FamilyInviteRepository {
    override fun checkInviteAvailability(phone: String): Single<FamilyInviteCheck> {
        return api.postInviteCheck(InviteCheckRequest(phone)).convert()
    }

    /**
     * Reuses InviteCheckRequest, so the invite body sends the phone under the same guestPhone
     * field as the check.
     */
    override fun sendInvite(phone: String): Single<FamilyInvite> {
        return api.postInvite(InviteCheckRequest(phone)).convert()
    }
}
