/*
 * Exposes the bonus destination member as the Observable from MyFamilyFeature, passed through
 * unchanged, so it may emit more than one member.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.domain

import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import io.reactivex.Observable
import javax.inject.Inject

internal class GetDestinationMemberInteractor @Inject constructor(
    private val myFamilyFeature: MyFamilyFeature
) {

    operator fun invoke(): Observable<FamilyMember> = myFamilyFeature.getBonusDestinationMember()
}
