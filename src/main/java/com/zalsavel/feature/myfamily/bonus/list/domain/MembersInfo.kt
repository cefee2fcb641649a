/*
 * Pairs the family's total bonus balance with the members to list.
 */
package com.zalsavel.feature.myfamily.bonus.list.domain

import com.zalsavel.domain.entity.myfamily.FamilyMember

data class MembersInfo(
    val totalBonusBalance: Double,
    val members: List<FamilyMember>
)
