/*
 * Turns one MyFamilyViewState into a flat list of Epoxy models, and rebuilds that list each time
 * new data is set on the controller. buildModels chooses either the error path or the content
 * path, and each private builder appends the models for one part of the screen through add or the
 * divider helpers. Every model id comes from a fixed string, an entity id, or a section id plus an
 * index, so Epoxy can match models across rebuilds. Taps leave the controller only through the
 * four constructor lambdas, and the controller keeps no state of its own.
 */
package com.zalsavel.feature.myfamily.presentation.controllers

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.balance.BalanceViewModel_
import com.zalsavel.design.kit.components.balance.state
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.divider.bigDividerView
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewModel_
import com.zalsavel.design.kit.components.infoalert.state
import com.zalsavel.design.kit.components.partsforerror.PartsForErrorViewModel_
import com.zalsavel.design.kit.components.partsforerror.PartsForErrorViewState
import com.zalsavel.design.kit.components.partsforerror.state
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.components.subheader.SubheaderViewModel_
import com.zalsavel.design.kit.components.subheader.state
import com.zalsavel.feature.myfamily.presentation.BalanceUiEntity
import com.zalsavel.feature.myfamily.presentation.FamilyActionType
import com.zalsavel.feature.myfamily.presentation.FamilyActionUiEntity
import com.zalsavel.feature.myfamily.presentation.FamilyErrorState
import com.zalsavel.feature.myfamily.presentation.FamilySectionUiEntity
import com.zalsavel.feature.myfamily.presentation.MyFamilyViewState
import com.zalsavel.feature.myfamily.presentation.views.ErrorNoCardViewModel_
import com.zalsavel.feature.myfamily.presentation.views.FamilyMemberItemViewState
import com.zalsavel.feature.myfamily.presentation.views.FamilyMemberListViewModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_

/**
 * Builds the models of the family screen: balances, members, sections with their actions, or an error.
 */
class MyFamilyContentController(
    private val onRetryInviteAfterErrorClick: () -> Unit,
    private val onErrorClick: (Boolean) -> Unit,
    private val onMemberClick: (Long) -> Unit,
    private val onActionClick: (FamilyActionType) -> Unit
): TypedEpoxyController<MyFamilyViewState>() {
    /**
     * Adds the balance model, then an alert directly below it only when the entity carries one.
     * Both ids start with state.id, so an id of 7 yields 7_balance_view and 7_info_alert_view, and
     * two balances that share an id would produce clashing ids.
     */
    private fun buildBalance(state: BalanceUiEntity) {
        val balanceModel = BalanceViewModel_()
        balanceModel.id("${state.id}_balance_view")
        balanceModel.state(state.balanceViewState)
        add(balanceModel)
        if (state.infoAlertViewState != null) {
            val infoAlertModel = InfoAlertViewModel_()
            infoAlertModel.id("${state.id}_info_alert_view")
            infoAlertModel.state(state.infoAlertViewState)
            add(infoAlertModel)
        }
    }

    private fun buildButton(action: FamilyActionUiEntity, index: Int, sectionId: String) {
        val buttonModel = TitleDescriptionViewModel_()
        buttonModel.id(sectionId + "_button_" + index)
        buttonModel.state(action.state)
        // Inactive actions are still shown but get no click listener, so a tap on them never
        // reaches onActionClick.
        if (action.isActive) {
            buttonModel.keyedClickListener(KeyedClickListener(action.type) {
                onActionClick(action.type)
            })
        }
        add(buttonModel)
    }

    private fun buildError(state: FamilyErrorState?) {
        when (state) {
            is FamilyErrorState.FamilyCommonError -> {
                val errorModel = ErrorViewModel_()
                errorModel.id("family_error")
                errorModel.title(state.title)
                errorModel.description(state.description)
                errorModel.iconRes(state.image)
                errorModel.buttonLabel(state.buttonTitle)
                errorModel.imageWidth(-1)
                errorModel.applyBlueButton(state.showBlueButton)
                // Both kinds of error report back through onErrorClick with the state's hasNoCard
                // flag, and the caller decides what to do with it.
                errorModel.errorButtonListener {
                    onErrorClick(state.hasNoCard)
                }
                add(errorModel)
            }
            is FamilyErrorState.FamilyNoCardError -> {
                val errorNoCardModel = ErrorNoCardViewModel_()
                errorNoCardModel.id("family_no_card_error")
                errorNoCardModel.text(state.message)
                errorNoCardModel.clickListener(KeyedClickListener(state) { onErrorClick(state.hasNoCard) })
                add(errorNoCardModel)
            }
            // buildModels calls this only with a non-null state, so this branch adds nothing and
            // only keeps the when exhaustive.
            null -> Unit
        }
    }

    private fun buildFamilyMembers(state: List<FamilyMemberItemViewState>?) {
        // buildModels passes members, which defaults to an empty list, so this check does not skip
        // an empty family: an empty list still adds the list model.
        if (state != null) {
            val membersModel = FamilyMemberListViewModel_()
            membersModel.id("family_members")
            membersModel.state(state)
            membersModel.clickListener {
                onMemberClick(it)
            }
            add(membersModel)
        }
    }

    private fun buildFamilySection(familySection: FamilySectionUiEntity) {
        // Header and info are each optional. When a header is present, a thin divider always
        // follows it.
        if (familySection.header != null) {
            val headerModel = SubheaderViewModel_()
            headerModel.id(familySection.sectionId + "_header")
            headerModel.state(familySection.header)
            add(headerModel)
            dividerView(familySection.sectionId + "_header_divider")
        }
        if (familySection.info != null) {
            val infoModel = InfoAlertViewModel_()
            infoModel.id(familySection.sectionId + "_info")
            infoModel.state(familySection.info)
            add(infoModel)
        }
        // For a section with sectionId invite and three actions, this emits invite_button_0,
        // invite_button_divider_0, invite_button_1, invite_button_divider_1 and invite_button_2.
        // It then emits invite_button_space only if hasBottomSpace is set. A section with no
        // actions emits only its header and info.
        familySection.actions.forEachIndexed { index, action ->
            buildButton(action, index, familySection.sectionId)
            if (index == familySection.actions.lastIndex) {
                if (familySection.hasBottomSpace) {
                    bigDividerView(familySection.sectionId + "_button_space")
                }
            } else {
                dividerView(familySection.sectionId + "_button_divider_$index")
            }
        }
    }

    /**
     * Shown in place of the member list, and its click asks the caller to retry loading invites.
     */
    private fun buildInvitesError(errorInvitesState: PartsForErrorViewState) {
        val errorModel = PartsForErrorViewModel_()
        errorModel.id("error_family_invites")
        errorModel.state(errorInvitesState)
        errorModel.clickListener {
            onRetryInviteAfterErrorClick()
        }
        add(errorModel)
    }

    override fun buildModels(data: MyFamilyViewState) {
        // Content order is balances, then either the invite error or the members, then the invite
        // section, then the other sections. When errorState is set, none of these appear and only
        // the error is built.
        if (data.errorState == null) {
            data.balance.forEach { balance -> buildBalance(balance) }
            if (data.errorInvitesState != null) {
                buildInvitesError(data.errorInvitesState)
            } else {
                buildFamilyMembers(data.members)
            }
            if (data.inviteSection != null) {
                buildFamilySection(data.inviteSection)
            }
            data.familySections.forEach { familySection ->
                buildFamilySection(familySection)
            }
        } else {
            buildError(data.errorState)
        }
    }
}
