/*
 * Immutable screen state that is replaced with copy on each update.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation

data class MyFamilyMemberProfileViewState(
    val showModalProgress: Boolean,
    val familyMembersCount: Int,
    val memberName: String?,
    val uiItems: List<MemberProfileItemUiEntity>
)
