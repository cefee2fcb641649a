/*
 * Declares both invite data operations, checking availability and sending, each keyed by a phone
 * string and answering with one Single.
 */
package com.zalsavel.feature.myfamily.invite.domain

import com.zalsavel.feature.myfamily.invite.domain.entity.FamilyInvite
import com.zalsavel.feature.myfamily.invite.domain.entity.FamilyInviteCheck
import io.reactivex.Single

interface FamilyInviteRepository {

    fun checkInviteAvailability(phone: String): Single<FamilyInviteCheck>

    fun sendInvite(phone: String): Single<FamilyInvite>
}
