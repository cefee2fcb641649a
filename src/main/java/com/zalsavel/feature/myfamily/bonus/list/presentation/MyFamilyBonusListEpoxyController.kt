/*
 * Turns a list of content items into Epoxy models. Each item becomes a balance view, a subheader
 * followed by member rows and dividers, or an error view with retry. Member and retry clicks go to
 * the two callbacks passed in at construction, and the controller keeps no other state, so every
 * build uses only the data it is given.
 */
package com.zalsavel.feature.myfamily.bonus.list.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.balance.BalanceViewModel_
import com.zalsavel.design.kit.components.balance.BalanceViewState
import com.zalsavel.design.kit.components.balance.state
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.bigDividerView
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.design.kit.components.partsforerror.PartsForErrorViewModel_
import com.zalsavel.design.kit.components.partsforerror.PartsForErrorViewState
import com.zalsavel.design.kit.components.partsforerror.state
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.components.subheader.SubheaderViewModel_
import com.zalsavel.design.kit.components.subheader.state
import com.zalsavel.feature.myfamily.bonus.presentation.entity.FamilyMemberUiEntity

class MyFamilyBonusListEpoxyController(
    private val onMemberItemClicked: (Long) -> Unit,
    private val onRetryClicked: () -> Unit
) : TypedEpoxyController<List<ContentItemUiEntity>>() {

    /**
     * A null list builds nothing, which leaves the screen empty.
     */
    override fun buildModels(data: List<ContentItemUiEntity>?) {
        data?.forEach { buildItem(it) }
    }

    private fun buildItem(item: ContentItemUiEntity) {
        when (item) {
            is ContentItemUiEntity.MyFamilyBalance -> buildMyFamilyBalance(item.balanceState)
            is ContentItemUiEntity.MemberList -> buildMemberList(item)
            is ContentItemUiEntity.Error -> buildError(item.state)
        }
    }

    private fun buildMyFamilyBalance(balanceState: BalanceViewState) {
        add(BalanceViewModel_().apply {
            // Ids here are fixed strings, so a list should hold at most one balance, one member
            // list and one error item, because Epoxy expects ids to be unique within a build.
            id(FAMILY_BALANCE)
            state(balanceState)
        })
    }

    private fun buildMemberList(memberList: ContentItemUiEntity.MemberList) {
        add(SubheaderViewModel_().apply {
            id(SUB_HEADER_MEMBER)
            state(memberList.subheaderState)
        })

        dividerView(DIVIDER_SUB_HEADER_MEMBER)

        memberList.members.forEachIndexed { index, member ->
            buildMember(member)
            // Dividers go only between members. With three members (lastIndex 2), dividers follow
            // indices 0 and 1 and none follows the last; a single member gets none. Each divider
            // id is the prefix plus the member id, for example divider_42.
            if (index < memberList.members.lastIndex) {
                dividerView(
                    DIVIDER + member.id,
                    margins = DividerView.Margins.START_BIG
                )
            }
        }

        if (memberList.hasDivider) {
            bigDividerView(DIVIDER_FOOTER_MEMBERS)
        }
    }

    private fun buildMember(member: FamilyMemberUiEntity) {
        add(TitleDescriptionViewModel_().apply {
            id(member.id)
            state(member.state)
            // The current user's own entry is not clickable
            if (!member.isCurrent) {
                // The listener is keyed by the member id and reports that same id to
                // onMemberItemClicked.
                keyedClickListener(
                    KeyedClickListener(member.id) { onMemberItemClicked(member.id) }
                )
            }
        })
    }

    private fun buildError(state: PartsForErrorViewState) {
        add(PartsForErrorViewModel_().apply {
            id(ERROR)
            // The this. prefix makes the call resolve to the model's state setter rather than to
            // the parameter of the same name.
            this.state(state)
            clickListener { onRetryClicked() }
        })
    }

}

private const val FAMILY_BALANCE = "family_balance"
private const val SUB_HEADER_MEMBER = "sub_header_member"
private const val DIVIDER_SUB_HEADER_MEMBER = "divider_sub_header_member"
private const val DIVIDER_FOOTER_MEMBERS = "divider_footer_members"
private const val DIVIDER = "divider_"
private const val ERROR = "error"
