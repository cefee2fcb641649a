package com.zalsavel.feature.api.myfamily

import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.domain.entity.myfamily.MyFamily
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * getMyFamily may emit null, so callers must handle a missing family. Setters return Completable,
 * while the getters observe values as Observables. An empty invite link is a valid value for
 * setNonMemberInviteLink.
 */
interface MyFamilyFeature {

    /**
     * Load data about user's family.
     * @param skipCache true - ignore cache, data will be loaded from the network
     */
    fun getMyFamily(skipCache: Boolean): Single<MyFamily?>

    /**
     * Invalidate family members storage and load all data from the network
     */
    fun needUpdateMyFamily(): Completable

    /**
     * Set bonus destination member.
     * @param memberId bonus destination member id
     */
    fun setBonusDestinationMember(memberId: Long): Completable

    /**
     * "Non-member in my family" member invite link.
     * @param inviteLink invite link or empty string
     */
    fun setNonMemberInviteLink(inviteLink: String): Completable

    /**
     * Observe bonus destination member
     */
    fun getBonusDestinationMember(): Observable<FamilyMember>

    /**
     * Observe "Non-member in my family" member invite link.
     */
    fun getNonMemberInviteLink(): Observable<String>
}
