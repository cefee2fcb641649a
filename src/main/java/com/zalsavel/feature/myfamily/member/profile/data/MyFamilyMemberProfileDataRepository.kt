/*
 * Implements the member profile repository on top of the network API, for deleting the whole
 * family or one member by id. Each API Single is unwrapped into a DeleteOperationResult by the
 * legacy convert extension.
 */
package com.zalsavel.feature.myfamily.member.profile.data

import com.zalsavel.feature.myfamily.member.profile.data.network.MyFamilyMemberProfileApi
import com.zalsavel.feature.myfamily.member.profile.domain.DeleteOperationResult
import com.zalsavel.feature.myfamily.member.profile.domain.MyFamilyMemberProfileRepository
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class MyFamilyMemberProfileDataRepository @Inject constructor(
        private val api: MyFamilyMemberProfileApi
) : MyFamilyMemberProfileRepository {

    override fun deleteFamily(): Single<DeleteOperationResult> =
            api.deleteFamily().convert()

    /**
     * The id is sent as the path segment of the member URL.
     */
    override fun deleteMember(id: Long): Single<DeleteOperationResult> =
            api.deleteMember(id).convert()
}
