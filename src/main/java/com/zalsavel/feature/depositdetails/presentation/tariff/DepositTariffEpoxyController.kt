/*
 * Epoxy controller that renders the deposit tariff screen from a list of item containers. Each
 * container becomes a title row, a divider, an 8-high spacer, its value rows and a closing 8-high
 * spacer. Containers are separated by a 12-high spacer. Link and info-icon clicks are not handled
 * here; they go to the callbacks passed to the constructor, so the host decides what to open.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.depositdetails.R
import com.zalsavel.feature.depositdetails.presentation.tariff.entity.DepositInformationItemUiEntity
import com.zalsavel.feature.depositdetails.presentation.tariff.entity.DepositInformationItemsContainerUiEntity
import com.zalsavel.feature.depositdetails.presentation.tariff.view.TitleValueTextViewModel_
import com.zalsavel.feature.depositdetails.presentation.tariff.view.TitleValueWithIconViewModel_
import com.zalsavel.feature.depositdetails.presentation.tariff.view.TitleWithLinkTextViewModel_
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.elevatedDivider

internal class DepositTariffEpoxyController(
    private val onLinkClicked: () -> Unit,
    private val onInfoIconClicked: (title: String, content: String) -> Unit,
) : TypedEpoxyController<List<DepositInformationItemsContainerUiEntity>>() {

    private fun renderBasicItem(
        itemDataModel: DepositInformationItemUiEntity,
        index: Int
    ) {
        when (itemDataModel) {
            is DepositInformationItemUiEntity.SimpleDepositInformationItemUiEntity -> {
                TitleValueTextViewModel_()
                    .id("basic_title_value_text_view_$index")
                    .title(itemDataModel.title)
                    .text(itemDataModel.value)
                    .elevationResource(R.dimen.common_view_elevation)
                    .addTo(this)
            }
            is DepositInformationItemUiEntity.ExtendedDepositInformationItemUiEntity -> {
                TitleValueWithIconViewModel_()
                    .id("basic_title_value_text_view_$index")
                    .title(itemDataModel.title)
                    .text(itemDataModel.value)
                    .infoIconClickListener {
                        // Only the dialog title and content are passed on; the host must show the
                        // dialog itself.
                        onInfoIconClicked(
                            itemDataModel.dialogInfoTitle,
                            itemDataModel.dialogInfoContent
                        )
                    }
                    .elevationResource(R.dimen.common_view_elevation)
                    .addTo(this)
            }
        }
    }

    private fun renderContainerItem(
        containerItem: DepositInformationItemsContainerUiEntity,
        containerIndex: Int
    ) {
        renderContainerTitle(containerItem.showLink, containerIndex, containerItem.title)
        containerItem.basicItems.forEachIndexed { index, item ->
            val pairSum = index + containerIndex
            // Both row types share the same id prefix, so the numeric suffix alone must be unique
            // across all containers. The Cantor-style pairing gives each (containerIndex, index)
            // pair its own number. For example, container 1, item 0 gives pairSum 1 and id 1,
            // while container 0, item 1 gives 1 + 1 = 2.
            renderBasicItem(item, pairSum * (pairSum + 1) / 2 + index)
        }
        // Closing spacer for the container, keyed by the container index so that it is unique per
        // container.
        OpaqueSpaceModel_()
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
            .id("space_after_container_$containerIndex")
            .height(8)
            .elevationResource(R.dimen.common_view_elevation)
            .addTo(this)
    }

    private fun renderContainerTitle(
        showLink: Boolean,
        index: Int,
        title: String
    ) {
        // Both branches use the same id, because only one title row exists per container.
        if (showLink) {
            TitleWithLinkTextViewModel_()
                .id("container_title_$index")
                .title(title)
                .linkClickListener { onLinkClicked() }
                .elevationResource(R.dimen.common_view_elevation)
                .addTo(this)
        } else {
            EmphasizedTitleModel_()
                .id("container_title_$index")
                .title(title)
                .elevationResource(R.dimen.common_view_elevation)
                .addTo(this)
        }
        elevatedDivider("divider_after_container_title_$index")
        OpaqueSpaceModel_()
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
            .id("space_after_container_title_$index")
            .height(8)
            .elevationResource(R.dimen.common_view_elevation)
            .addTo(this)
    }

    override fun buildModels(items: List<DepositInformationItemsContainerUiEntity>) {
        items.forEachIndexed { index, item ->
            renderContainerItem(item, index)
            // Skipping the last index leaves no trailing gap after the final container.
            if (index != items.lastIndex) {
                OpaqueSpaceModel_()
                    .id("space_after_container_item_$index")
                    .height(12)
                    .addTo(this)
            }
        }
    }
}
