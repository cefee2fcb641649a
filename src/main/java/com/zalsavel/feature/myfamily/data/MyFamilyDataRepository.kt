/*
 * Serves family data by splitting work between the local MyFamilyStorage and the remote FamilyApi.
 * The invite link, the bonus destination member and the update flag are read from and written to
 * storage only, and each write is wrapped in completable. getMyFamily reads storage first unless
 * forceRefresh is set, falls back to the API through fetchMyFamily, and writes whichever family it
 * gets back to storage. Invites and invite status changes go straight to the API and are not
 * stored.
 */
package com.zalsavel.feature.myfamily.data

import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.domain.entity.myfamily.MyFamily
import com.zalsavel.feature.myfamily.data.entity.InviteStatusRequest
import com.zalsavel.feature.myfamily.data.network.FamilyApi
import com.zalsavel.feature.myfamily.domain.MyFamilyRepository
import com.zalsavel.feature.myfamily.domain.MyFamilyStorage
import com.zalsavel.feature.myfamily.domain.entity.FamilyInvites
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.library.extensions.completable
import com.zalsavel.library.extensions.maybe
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class MyFamilyDataRepository @Inject constructor(
    private val familyApi: FamilyApi,
    private val myFamilyStorage: MyFamilyStorage
) : MyFamilyRepository {

    override fun getNonMemberInviteLink(): Observable<String> = myFamilyStorage.getNonMemberInviteLink()

    /**
     * Each setter here writes to storage through completable.
     */
    override fun setNonMemberInviteLink(link: String): Completable = completable { myFamilyStorage.setNonMemberInviteLink(link) }

    override fun getBonusDestinationMember(): Observable<FamilyMember> = myFamilyStorage.getBonusDestinationMember()

    override fun setBonusDestinationMember(memberId: Long): Completable = completable { myFamilyStorage.setBonusDestinationMember(memberId) }

    // Cached family is skipped when a refresh is forced, falling back to the network
    override fun getMyFamily(forceRefresh: Boolean): Single<MyFamily> =
        maybe { myFamilyStorage.getMyFamily().takeUnless { forceRefresh } }
            .switchIfEmpty(fetchMyFamily())
            .doOnSuccess(myFamilyStorage::setMyFamily)

    /**
     * This reads the update flag from the same storage that needUpdateMyFamily writes.
     */
    override fun isNeedUpdateMyFamilyLive(): Observable<Boolean> = myFamilyStorage.isNeedUpdateMyFamilyLive()

    override fun needUpdateMyFamily(): Completable = completable { myFamilyStorage.needUpdateMyFamily() }

    /**
     * Unlike getMyFamily, the invite list is neither read from nor saved to myFamilyStorage.
     */
    override fun getInvites(): Single<FamilyInvites> = familyApi.getInvitesList().convert()

    /**
     * The id and code travel together in one InviteStatusRequest body, and convertOperationResult
     * turns the reply into a Completable.
     */
    override fun updateInviteStatus(id: Long, code: String): Completable =
        familyApi.updateInviteStatus(InviteStatusRequest(id, code)).convertOperationResult()

    /**
     * getMyFamily calls this while building its chain, but switchIfEmpty subscribes to it only
     * when the storage Maybe completes empty.
     */
    private fun fetchMyFamily(): Single<MyFamily> =
        familyApi.getMyFamily().convert()
}
