/*
 * Holds everything the family screen renders as one immutable snapshot, and its defaults describe
 * an empty screen with no error and no progress. The content controller reads it in order: a
 * non-null errorState replaces all other content, and a non-null errorInvitesState replaces the
 * member list.
 */
package com.zalsavel.feature.myfamily.presentation

import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.design.kit.components.partsforerror.PartsForErrorViewState
import com.zalsavel.design.kit.components.subheader.SubheaderViewState
import com.zalsavel.feature.myfamily.presentation.entities.InviteActionUiEntity
import com.zalsavel.feature.myfamily.presentation.views.FamilyMemberItemViewState

data class MyFamilyViewState(
    val balance: List<BalanceUiEntity> = emptyList(),
    val members: List<FamilyMemberItemViewState> = emptyList(),
    val familySections: List<FamilySectionUiEntity> = emptyList(),
    val contentHeader: SubheaderViewState? = null,
    val contentHeaderMessage: InfoAlertViewState? = null,
    val showIntro: Boolean = false,
    val inviteSection: FamilySectionUiEntity? = null,
    val inviteActions: Map<Long, InviteActionUiEntity> = emptyMap(),
    val errorState: FamilyErrorState? = null,
    val errorInvitesState: PartsForErrorViewState? = null,
    val showModalProgress: Boolean = false
)
