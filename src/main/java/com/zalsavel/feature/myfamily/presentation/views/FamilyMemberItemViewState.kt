package com.zalsavel.feature.myfamily.presentation.views

/**
 * Contains the state for a family member item presentation.
 *
 * @param memberId The unique identifier of the family member.
 * @param state The state for a family member view.
 */
data class FamilyMemberItemViewState(
    val memberId: Long,
    val state: FamilyMemberViewState,
)
