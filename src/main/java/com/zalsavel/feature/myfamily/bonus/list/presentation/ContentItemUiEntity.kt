/*
 * Defines the row kinds that the bonus list screen renders: the family balance, a titled block of
 * members, or an error. The Epoxy controller switches on these variants to pick a view model for
 * each one.
 */
package com.zalsavel.feature.myfamily.bonus.list.presentation

import com.zalsavel.design.kit.components.balance.BalanceViewState
import com.zalsavel.design.kit.components.partsforerror.PartsForErrorViewState
import com.zalsavel.design.kit.components.subheader.SubheaderViewState
import com.zalsavel.feature.myfamily.bonus.presentation.entity.FamilyMemberUiEntity

sealed class ContentItemUiEntity {

    data class MyFamilyBalance(
        val balanceState: BalanceViewState
    ) : ContentItemUiEntity()

    data class MemberList(
        val subheaderState: SubheaderViewState,
        val members: List<FamilyMemberUiEntity>,
        val hasDivider: Boolean
    ) : ContentItemUiEntity()

    data class Error(
        val state: PartsForErrorViewState
    ) : ContentItemUiEntity()

}
