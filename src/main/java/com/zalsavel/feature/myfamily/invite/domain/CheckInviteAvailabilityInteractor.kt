/*
 * Exposes the phone invite availability check as a callable use case, returning the repository's
 * Single of FamilyInviteCheck unchanged, with no added logic.
 */
package com.zalsavel.feature.myfamily.invite.domain

import com.zalsavel.feature.myfamily.invite.domain.entity.FamilyInviteCheck
import io.reactivex.Single
import javax.inject.Inject

class CheckInviteAvailabilityInteractor @Inject constructor(
    private val familyInviteRepository: FamilyInviteRepository
) {

    operator fun invoke(phone: String): Single<FamilyInviteCheck> {
        return familyInviteRepository.checkInviteAvailability(phone)
    }
}
