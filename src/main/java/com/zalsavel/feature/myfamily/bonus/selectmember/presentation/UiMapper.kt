/*
 * Converts domain family members into list rows. Each row gets the name as its title, the photo
 * URL with a no-avatar placeholder, and the bonus balance with a bonus icon as trailing info. The
 * row whose id matches the currently selected id gets a ripple highlight background.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.presentation

import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.InfoState
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.feature.myfamily.bonus.R
import com.zalsavel.feature.myfamily.bonus.presentation.entity.FamilyMemberUiEntity
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.TextResource

internal fun List<FamilyMember>.toMemberListState(currentSelectedId: Long): List<FamilyMemberUiEntity> =
    map { it.toViewState(currentSelectedId) }

internal fun FamilyMember.toViewState(currentSelectedId: Long): FamilyMemberUiEntity {
    return FamilyMemberUiEntity(
        id = id,
        state = TitleDescriptionViewState(
            title = name,
            startIcon = ImageResources(
                placeholder = DrawableResource.fromRes(R.drawable.icon_24_avatar_no_avatar),
                url = photo
            ),
            infoState = InfoState(
                textResource = TextResource(bonusBalance.toString()),
                endIconResId = R.drawable.icon_bonuses
            )
        ),
        isCurrent = isCurrent,
        backgroundDrawableRes = if (currentSelectedId == id) {
            R.drawable.selected_member_ripple_background
        } else {
            null
        }
    )
}
