/*
 * Reactive data contract for the family feature: reads return a Single or an Observable, and
 * writes return a Completable, so callers must subscribe before anything runs.
 */
package com.zalsavel.feature.myfamily.domain

import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.domain.entity.myfamily.MyFamily
import com.zalsavel.feature.myfamily.domain.entity.FamilyInvites
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface MyFamilyRepository {

    fun getBonusDestinationMember(): Observable<FamilyMember>
    fun getNonMemberInviteLink(): Observable<String>
    fun getInvites(): Single<FamilyInvites>

    /**
     * MyFamilyInteractor passes true and CheckMemberProfileInteractor passes false, so a cached
     * family can be what profile checks see.
     */
    fun getMyFamily(skipCache: Boolean): Single<MyFamily>
    fun isNeedUpdateMyFamilyLive(): Observable<Boolean>
    /**
     * Takes no arguments and returns a Completable.
     */
    fun needUpdateMyFamily(): Completable
    fun setBonusDestinationMember(memberId: Long): Completable
    fun setNonMemberInviteLink(link: String): Completable
    fun updateInviteStatus(id: Long, code: String): Completable
}
