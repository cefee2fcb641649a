/*
 * Keeps the current family and three event streams in session memory. setMyFamily stores the cache
 * and needUpdateMyFamily signals that it should be refreshed. setBonusDestinationMember looks its
 * member up in that cache, so it emits only after setMyFamily has been called. Because the streams
 * are publish subjects, subscribers get only values emitted after they subscribe.
 */
package com.zalsavel.feature.myfamily.data.local

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.base.data.storage.publishSubject
import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.domain.entity.myfamily.MyFamily
import com.zalsavel.feature.myfamily.domain.MyFamilyStorage

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class MyFamilyInMemoryStorage @Inject
constructor(memory: SessionMemory) : MyFamilyStorage {

    // Delegated to SessionMemory, so the cache is null until setMyFamily runs.
    private var myFamilyCache by nullable<MyFamily>(memory)

    private val needUpdateMyFamily by publishSubject<Boolean>(memory)
    private val inviteLink by publishSubject<String>(memory)
    private val destinationMember by publishSubject<FamilyMember>(memory)

    override fun getBonusDestinationMember(): Observable<FamilyMember> =
            destinationMember

    override fun getMyFamily(): MyFamily? =
            myFamilyCache

    override fun getNonMemberInviteLink(): Observable<String> =
            inviteLink

    override fun isNeedUpdateMyFamilyLive(): Observable<Boolean> =
            needUpdateMyFamily

    override fun needUpdateMyFamily() =
            needUpdateMyFamily.onNext(true)

    // Nothing is emitted when no cached member has memberId; with no cached
    // family nothing is emitted.
    override fun setBonusDestinationMember(memberId: Long) {
        // With duplicate ids the first matching member is emitted.
        myFamilyCache?.members?.firstOrNull { it.id == memberId }?.let {
            destinationMember.onNext(it)
        }
    }

    override fun setMyFamily(myFamily: MyFamily) {
        // The false goes out before the cache is replaced, so a subscriber that reads getMyFamily
        // while handling it still sees the previous family.
        needUpdateMyFamily.onNext(false)
        this.myFamilyCache = myFamily
    }

    override fun setNonMemberInviteLink(link: String) =
            inviteLink.onNext(link)

}
