/*
 * Bundles the profile's list rows with the member name and the family member count.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation

data class MemberProfileUiEntity(val familyMembersCount: Int, val memberName: String?, val uiItems: List<MemberProfileItemUiEntity>)
