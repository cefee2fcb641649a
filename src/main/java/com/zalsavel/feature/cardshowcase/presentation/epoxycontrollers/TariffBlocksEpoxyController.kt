/*
 * Turns a list of tariff blocks into Epoxy rows, sending each block by type to its own builder and
 * closing the list with a fixed bottom spacer. A bulleted list block expands into a header, one
 * row per entry and a footer. The click callbacks are mutable properties that are read only when a
 * click happens, so they can be set or replaced after the models exist; while they are null,
 * clicks do nothing.
 */
package com.zalsavel.feature.cardshowcase.presentation.epoxycontrollers

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardBlockUiEntity
import com.zalsavel.feature.cardshowcase.presentation.view.TariffBlockBulletedListFooterViewModel_
import com.zalsavel.feature.cardshowcase.presentation.view.TariffBlockBulletedListHeaderViewModel_
import com.zalsavel.feature.cardshowcase.presentation.view.TariffBlockBulletedListItemViewModel_
import com.zalsavel.feature.cardshowcase.presentation.view.TariffBlockHeaderItemViewModel_
import com.zalsavel.feature.cardshowcase.presentation.view.TariffBlockIconsItemViewModel_
import com.zalsavel.feature.cardshowcase.presentation.view.TariffBlockUrlPanelItemViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_

class TariffBlocksEpoxyController(
    var onMinimalConditionsClick: (() -> Unit)? = null,
    var onUrlClick: ((String) -> Unit)? = null,
) : TypedEpoxyController<List<PromoCardBlockUiEntity>>() {

    /**
     * Each id joins a type prefix with the block's position, so blocks of different types never
     * collide, and a block keeps its id as long as its position in the list stays the same.
     */
    override fun buildModels(data: List<PromoCardBlockUiEntity>?) {
        data?.forEachIndexed { index, item ->

            when (item) {
                is PromoCardBlockUiEntity.TariffHeader -> buildTariffHeader(item, index)
                is PromoCardBlockUiEntity.Icons -> buildIcons(item, index)
                is PromoCardBlockUiEntity.BulletedList -> buildBulletedList(item, index)
                is PromoCardBlockUiEntity.UrlPanel -> buildUrlPanel(item, index)
            }
        }

        // Added outside the null-safe loop, so the spacer appears even when the data is null or
        // empty.
        SpaceModel_()
            .id("bottom_space")
            .height(BOTTOM_SPACE)
            .addTo(this)
    }

    private fun buildTariffHeader(
        item: PromoCardBlockUiEntity.TariffHeader,
        index: Int,
    ) {
        TariffBlockHeaderItemViewModel_()
            .id("header$index")
            .header(item)
            .addTo(this)
    }

    private fun buildIcons(
        item: PromoCardBlockUiEntity.Icons,
        index: Int,
    ) {
        TariffBlockIconsItemViewModel_()
            .id("icons$index")
            .icons(item)
            .onMinimalConditionsClick { onMinimalConditionsClick?.invoke() }
            .addTo(this)
    }

    private fun buildBulletedList(
        item: PromoCardBlockUiEntity.BulletedList,
        blockIndex: Int,
    ) {

        TariffBlockBulletedListHeaderViewModel_()
            .id("bulleted_list_header$blockIndex")
            .title(item.title)
            .textColor(item.textColor)
            .containerBackgroundColor(item.backgroundColor)
            .onMinimalConditionsClick { onMinimalConditionsClick?.invoke() }
            .addTo(this)

        // Entry ids pair the block and entry positions; for example, block 2, entry 0 gives
        // "bulleted_item2_0". Only the last entry is built without bottom padding, so in a block
        // with three entries, entries 0 and 1 get padding and entry 2 does not.
        item.items.forEachIndexed { listItemIndex, bulletedListItem ->
            TariffBlockBulletedListItemViewModel_()
                .id("bulleted_item${blockIndex}_$listItemIndex")
                .textColor(item.textColor)
                .containerBackgroundColor(item.backgroundColor)
                .iconUrl(item.listIconUrl)
                .text(bulletedListItem.text)
                .hasPaddingBottom(listItemIndex != item.items.lastIndex)
                .onMinimalConditionsClick { onMinimalConditionsClick?.invoke() }
                .addTo(this)
        }

        // The footer is built even when the block has no entries, so an empty list still shows its
        // header and footer.
        TariffBlockBulletedListFooterViewModel_()
            .id("bulleted_list_footer$blockIndex")
            .footerTitle(item.footerTitle)
            .containerBackgroundColor(item.backgroundColor)
            .hasBottomSeparator(item.hasBottomSeparator)
            .onMinimalConditionsClick { onMinimalConditionsClick?.invoke() }
            .addTo(this)
    }

    private fun buildUrlPanel(
        item: PromoCardBlockUiEntity.UrlPanel,
        index: Int,
    ) {
        TariffBlockUrlPanelItemViewModel_()
            .id("url$index")
            .urlPanel(item)
            .onUrlClick { onUrlClick?.invoke(it) }
            .addTo(this)
    }

    companion object {
        /**
         * Height given to the closing spacer on every build.
         */
        const val BOTTOM_SPACE = 100
    }
}
