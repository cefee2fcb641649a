/*
 * Maps a MemberProfile domain object to the MemberProfileUiEntity that the profile screen renders.
 * toContent is the only public entry point: it copies the member count and name, then hands list
 * building to buildItems. buildItems joins three fixed header rows (avatar, name and bonus
 * balance) with one action-button row per permission. Each permission passes through three when
 * expressions with no else branch, which pick its label, icon and tint, so a new MemberPermission
 * value must be handled in all three before this compiles. Strings are resolved through the passed
 * ResourceReader.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation.mappers

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.feature.myfamily.member.R
import com.zalsavel.feature.myfamily.member.profile.domain.MemberPermission
import com.zalsavel.feature.myfamily.member.profile.domain.MemberProfile
import com.zalsavel.feature.myfamily.member.profile.presentation.MemberProfileItemUiEntity
import com.zalsavel.feature.myfamily.member.profile.presentation.MemberProfileUiEntity
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.ResourceReader

/**
 * Keeps the order of the permissions list, so buttons appear in domain order, and an empty list
 * yields no buttons. Every button ends with the same chevron, and only the chevron's colour varies
 * by permission.
 */
private fun MemberProfile.buildActionButtons(
    resourceReader: ResourceReader
): List<MemberProfileItemUiEntity.ActionButton> {
    return permissions.map { permission ->
        val label = permissionLabel(permission, resourceReader)
        val icon = DrawableResource.fromRes(permissionIcon(permission))
        val tint = permissionTintAttr(permission)
        MemberProfileItemUiEntity.ActionButton(
            permission = permission,
            state = TitleDescriptionViewState(
                title = label,
                startIcon = ImageResources(icon),
                endIconColorAttrRes = tint,
                endIconRes = R.drawable.icon_24_near_right,
                startIconSize = 26,
            )
        )
    }
}

/**
 * Headers always come first, in avatar, name, balance order, and the avatar is marked editable for
 * every profile.
 */
private fun MemberProfile.buildProfileHeaders(
    resourceReader: ResourceReader
): List<MemberProfileItemUiEntity> {
    return buildList {
        add(
            MemberProfileItemUiEntity.Avatar(
                isEditable = true,
                url = editableMember.photo,
                actionText = resourceReader.getString(R.string.my_family_member_profile_avatar_edit),
            )
        )

        add(
            MemberProfileItemUiEntity.Name(
                text = editableMember.name
            )
        )

        // The Double balance is first converted to the Long money form, because longMoneyToString
        // is what produces the displayed text.
        add(
            MemberProfileItemUiEntity.BonusBalance(
                text = MoneyUtils.longMoneyToString(
                    MoneyUtils.doubleMoneyToLong(editableMember.bonusBalance),
                    null,
                    false
                )
            )
        )
    }
}

/**
 * The three destructive permissions share the close icon, while sending and asking use arrows
 * pointing in different directions.
 */
@DrawableRes
private fun permissionIcon(permission: MemberPermission): Int {
    return when (permission) {
        MemberPermission.DELETE_MY_FAMILY,
        MemberPermission.LEAVE_MY_FAMILY,
        MemberPermission.REMOVE_MEMBER,
            -> R.drawable.icon_24_simple_close

        MemberPermission.SEND_BONUSES,
            -> R.drawable.icon_24_simple_arrow_right

        MemberPermission.ASK_FOR_BONUSES,
            -> R.drawable.icon_24_simple_arrow_down
    }
}

/**
 * Returns a theme attribute, not a colour, for the trailing chevron: the danger colour for the
 * three destructive permissions and gray for the rest.
 */
@AttrRes
private fun permissionTintAttr(permission: MemberPermission): Int {
    return when (permission) {
        MemberPermission.DELETE_MY_FAMILY,
        MemberPermission.LEAVE_MY_FAMILY,
        MemberPermission.REMOVE_MEMBER,
            -> R.attr.color_status_danger

        MemberPermission.SEND_BONUSES,
        MemberPermission.ASK_FOR_BONUSES,
            -> R.attr.color_gray_60
    }
}

/**
 * Each label is read when the mapping runs, so the UI entity holds final text rather than resource
 * ids.
 */
private fun permissionLabel(permission: MemberPermission, resourceReader: ResourceReader): String {
    return when (permission) {
        MemberPermission.DELETE_MY_FAMILY -> resourceReader.getString(R.string.my_family_member_profile_delete_my_family)
        MemberPermission.LEAVE_MY_FAMILY -> resourceReader.getString(R.string.my_family_member_profile_leave_my_family)
        MemberPermission.REMOVE_MEMBER -> resourceReader.getString(R.string.my_family_member_profile_remove_member)
        MemberPermission.SEND_BONUSES -> resourceReader.getString(R.string.my_family_member_profile_send_bonuses)
        MemberPermission.ASK_FOR_BONUSES -> resourceReader.getString(R.string.my_family_member_profile_ask_for_bonuses)
    }
}

/**
 * With no permissions the result holds just the three header rows.
 */
private fun MemberProfile.buildItems(resourceReader: ResourceReader): List<MemberProfileItemUiEntity> {
    return buildList {
        addAll(buildProfileHeaders(resourceReader))
        addAll(buildActionButtons(resourceReader))
    }
}

/**
 * Nothing is cached, so this must be called again whenever the profile changes.
 */
fun MemberProfile.toContent(resourceReader: ResourceReader): MemberProfileUiEntity {
    return MemberProfileUiEntity(
        familyMembersCount = familyMembersCount,
        memberName = editableMember.name,
        uiItems = this.buildItems(resourceReader),
    )
}
