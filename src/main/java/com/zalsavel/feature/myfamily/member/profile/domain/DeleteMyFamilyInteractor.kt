/*
 * Deletes the whole family through the repository and, only after the deletion succeeds, tells the
 * family feature that its family data needs updating; errors pass through untouched.
 */
package com.zalsavel.feature.myfamily.member.profile.domain

import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import io.reactivex.Single
import javax.inject.Inject

class DeleteMyFamilyInteractor @Inject constructor(
    private val myFamilyMemberProfileRepository: MyFamilyMemberProfileRepository,
    private val myFamilyFeature: MyFamilyFeature
) {

    operator fun invoke(): Single<DeleteOperationResult> {
        return myFamilyMemberProfileRepository
            .deleteFamily()
            .doOnSuccess { myFamilyFeature.needUpdateMyFamily() }
    }
}
