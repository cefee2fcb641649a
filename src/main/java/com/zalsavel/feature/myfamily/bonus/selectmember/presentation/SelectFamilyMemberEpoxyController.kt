/*
 * Turns a list of member UI entities into Epoxy rows, each a title-description item followed by a
 * small divider, and reports the tapped member's id through the constructor callback.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.controls.titleDescriptionView
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.myfamily.bonus.presentation.entity.FamilyMemberUiEntity

internal class SelectFamilyMemberEpoxyController(
  private val onMemberSelected: (Long) -> Unit
) : TypedEpoxyController<List<FamilyMemberUiEntity>>() {

  override fun buildModels(data: List<FamilyMemberUiEntity>) {
    data.forEachIndexed { index, item ->
      titleDescriptionView {
        // IDs come from the position, so a list of three gives rows member_0 to member_2 and
        // dividers member_divider_0 to member_divider_2, with a divider after the last row too.
        id("member_$index")
        state(item.state)
        keyedClickListener(KeyedClickListener(item) {
          onMemberSelected(item.id)
        })
        // A null background leaves the row's default background unchanged.
        item.backgroundDrawableRes?.let {
          backgroundDrawableRes(it)
        }
      }

      dividerView {
        id("member_divider_$index")
        type(DividerView.Type.SMALL)
      }
    }
  }
}
