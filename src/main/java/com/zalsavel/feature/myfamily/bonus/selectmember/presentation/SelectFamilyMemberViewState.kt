/*
 * Immutable picker state. The list starts empty until members load.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.presentation

import com.zalsavel.feature.myfamily.bonus.presentation.entity.FamilyMemberUiEntity

internal data class SelectFamilyMemberViewState(
    val memberListState: List<FamilyMemberUiEntity> = emptyList()
)
