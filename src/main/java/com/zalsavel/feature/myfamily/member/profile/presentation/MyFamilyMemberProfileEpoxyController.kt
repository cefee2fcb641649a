/*
 * Turns an ordered list of profile items into Epoxy models for a RecyclerView, with one model per
 * item and a divider after each action button. buildModels passes each item, with its index, to a
 * builder chosen by its sealed type, so rows keep the list order. Clicks leave through the two
 * constructor callbacks. The avatar callback takes no argument, while action buttons report their
 * MemberPermission. Avatar, name and balance rows use fixed ids, so the list is expected to hold
 * at most one of each. Button and divider ids come from the list index.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.entity.ViewSpaces
import com.zalsavel.feature.myfamily.member.R
import com.zalsavel.feature.myfamily.member.profile.domain.MemberPermission
import com.zalsavel.feature.myfamily.member.profile.presentation.views.avatar.AvatarViewModel_
import com.zalsavel.uicomponent.decoration.DrawableSpan
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.buildSmallDivider
import com.zalsavel.uicomponent.model.ViewSpaces as ModelViewSpaces

class MyFamilyMemberProfileEpoxyController(
    private val onAvatarItemClicked: () -> Unit,
    private val onActionButtonItemClicked: (MemberPermission) -> Unit
) : TypedEpoxyController<List<MemberProfileItemUiEntity>>() {

    override fun buildModels(data: List<MemberProfileItemUiEntity>?) {
        // A null list adds no models, so the list shows nothing.
        data ?: return
        data.forEachIndexed { index, item -> buildItem(index, item) }
    }

    private fun buildItem(index: Int, item: MemberProfileItemUiEntity) {
        // A new MemberProfileItemUiEntity subtype needs a branch here, or it will not be rendered.
        when (item) {
            is MemberProfileItemUiEntity.Avatar -> buildAvatarItem(item)
            is MemberProfileItemUiEntity.ActionButton -> buildActionButtonItem(index, item)
            is MemberProfileItemUiEntity.Name -> buildNameItem(item.text)
            is MemberProfileItemUiEntity.BonusBalance -> buildBonusBalanceItem(item.text)
        }
    }

    private fun buildAvatarItem(item: MemberProfileItemUiEntity.Avatar) {
        // The avatar, name and balance rows all use the inverted background colour, so together
        // they form one header block.
        AvatarViewModel_()
            .id("avatar")
            .actionText(item.actionText)
            .editable(item.isEditable)
            .clickListener(onAvatarItemClicked)
            .avatarBottomTextPadding(4)
            .avatarSize(100)
            .textAreaHeight(30)
            .viewSpaces(ViewSpaces(16))
            .imageUrl(item.url)
            .placeholderResId(R.drawable.icon_24_simple_person)
            .backgroundColorAttr(R.attr.color_bg_inverted)
            .addTo(this)
    }

    private fun buildActionButtonItem(index: Int, item: MemberProfileItemUiEntity.ActionButton) {
        // Ids come from the list position; for example, an item at index 3 becomes "button_3" with
        // "divider3". If the items shift, the ids change and Epoxy treats the rows as new models.
        TitleDescriptionViewModel_()
            .id("button_$index")
            .apply { state(item.state) }
            .keyedClickListener(KeyedClickListener(item.permission) { onActionButtonItemClicked(item.permission) })
            .addTo(this)

        // A divider follows every button, including the last one.
        buildSmallDivider("divider$index")
    }

    private fun buildNameItem(text: CharSequence) {
        ExtendedTextViewModel_()
            .id("name_item")
            .title(text)
            .titleAppearance(R.style.TextAppearance_Openbank_H4M)
            .textColorAttr(R.attr.color_text_inverted)
            .padding(ModelViewSpaces(16, 0))
            .gravity(Gravity.CENTER)
            .backgroundColorAttr(R.attr.color_bg_inverted)
            .addTo(this)
    }

    private fun buildBonusBalanceItem(text: CharSequence) {
        // Unlike the name row, this row uses body text and uneven padding, and it appends the logo
        // icon as a span after the balance text.
        ExtendedTextViewModel_()
            .id("bonus_balance_item")
            .title(text)
            .endDrawableSpan(DrawableSpan(R.drawable.icon_24_simple_logo, 14, R.attr.color_text_inverted, " "))
            .titleAppearance(R.style.TextAppearance_Openbank_BodyM)
            .textColorAttr(R.attr.color_text_inverted)
            .padding(ModelViewSpaces(16, 8, 16, 22))
            .gravity(Gravity.CENTER)
            .backgroundColorAttr(R.attr.color_bg_inverted)
            .addTo(this)
    }
}
