/*
 * Loads the family through the family feature and maps it into the balance and member list that
 * the bonus list shows, delivered as a Single.
 */
package com.zalsavel.feature.myfamily.bonus.list.domain

import com.zalsavel.domain.entity.myfamily.MemberStatus
import com.zalsavel.domain.entity.myfamily.MyFamily
import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import io.reactivex.Single
import javax.inject.Inject

class MemberInfoInteractor @Inject constructor(
    private val myFamilyFeature: MyFamilyFeature
) {

    fun getMemberInfo(): Single<MembersInfo> {
        return myFamilyFeature.getMyFamily(true)
            .map { it!!.toMemberInfo() }
    }

    /**
     * filterNot keeps the original order. For example, three members with one in WAIT_FOR_DELETE
     * give a list of two.
     */
    private fun MyFamily.toMemberInfo(): MembersInfo {
        return MembersInfo(
            totalBonusBalance,
            members.filterNot { it.status == MemberStatus.WAIT_FOR_DELETE }
        )
    }

}
