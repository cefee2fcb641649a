/*
 * Deletes the whole family or one member by id, each returning a comment.
 */
package com.zalsavel.feature.myfamily.member.profile.domain

import io.reactivex.Single

interface MyFamilyMemberProfileRepository {
    fun deleteFamily(): Single<DeleteOperationResult>
    fun deleteMember(memberId: Long): Single<DeleteOperationResult>
}
