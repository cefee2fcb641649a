/*
 * Models the rows of a member profile list as a sealed set of four cases: avatar, name, bonus
 * balance, and action buttons tied to a member permission. Because the set is sealed, the list
 * controller's when can match every case without an else branch.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation

import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.feature.myfamily.member.profile.domain.MemberPermission

sealed class MemberProfileItemUiEntity {

    data class Avatar(val isEditable: Boolean, val url: String?, val actionText: String?) : MemberProfileItemUiEntity()

    data class Name(val text: CharSequence) : MemberProfileItemUiEntity()

    data class BonusBalance(val text: CharSequence) : MemberProfileItemUiEntity()

    data class ActionButton(val permission: MemberPermission, val state: TitleDescriptionViewState) : MemberProfileItemUiEntity()
}
