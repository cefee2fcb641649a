/*
 * Synchronous counterpart of the repository: the setters return nothing, and getMyFamily returns a
 * plain value rather than a Single.
 */
package com.zalsavel.feature.myfamily.domain

import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.domain.entity.myfamily.MyFamily
import io.reactivex.Observable

interface MyFamilyStorage {

    fun getBonusDestinationMember(): Observable<FamilyMember>
    /**
     * Nullable, so callers must handle having no stored family.
     */
    fun getMyFamily(): MyFamily?
    fun getNonMemberInviteLink(): Observable<String>

    fun isNeedUpdateMyFamilyLive(): Observable<Boolean>
    fun needUpdateMyFamily()
    fun setBonusDestinationMember(memberId: Long)
    fun setMyFamily(myFamily: MyFamily)
    fun setNonMemberInviteLink(link: String)
}
