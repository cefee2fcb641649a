/*
 * Passes invite reads and status updates through to the repository, while the live non-member
 * invite link comes from MyFamilyFeature rather than the repository.
 */
package com.zalsavel.feature.myfamily.domain

import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import com.zalsavel.feature.myfamily.domain.entity.FamilyInvites
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class MyFamilyInvitesInteractor @Inject constructor(
    private val familyRepository: MyFamilyRepository,
    private val myFamilyFeature: MyFamilyFeature
) {

    fun getInvites(): Single<FamilyInvites> = familyRepository.getInvites()

    /**
     * The repository also declares getNonMemberInviteLink, but this method does not use it.
     */
    fun getNonMemberInviteLinkLive(): Observable<String> = myFamilyFeature.getNonMemberInviteLink()

    fun updateInviteStatus(id: Long, code: String): Completable = familyRepository.updateInviteStatus(id, code)
}
