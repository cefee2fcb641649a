/*
 * Builds the Epoxy model list for the history product filter screen from three inputs: the filter
 * groups, whether the active-products switch is checked, and whether that switch is shown. The
 * layout is the optional switch, a grey space, one section per group with grey spaces between
 * sections, and a fixed bottom space. Each section is a clickable header and, when expanded, a
 * divider followed by one item and one divider per product. Clicks go to the three constructor
 * callbacks.
 */
package com.zalsavel.feature.history.filter.product.presentation

import com.airbnb.epoxy.Typed3EpoxyController
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupType
import com.zalsavel.feature.history.filter.product.presentation.model.HistoryProductFilterGroupUiEntity
import com.zalsavel.feature.history.filter.product.presentation.model.HistoryProductFilterUiEntity
import com.zalsavel.feature.history.filter.product.presentation.view.HistoryProductFilterHeaderViewModel_
import com.zalsavel.feature.history.filter.product.presentation.view.HistoryProductFilterItemViewModel_
import com.zalsavel.feature.history.filter.product.presentation.view.HistoryProductFilterSwitchItemViewModel_
import com.zalsavel.feature.history.filter.product.presentation.view.product
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace

internal class HistoryProductsFilterEpoxyController(
    private val onActiveProductsSwitchClickListener: () -> Unit,
    private val onItemClickListener: (String) -> Unit,
    private val onGroupClickListener: (HistoryProductFilterGroupType) -> Unit
) : Typed3EpoxyController<List<HistoryProductFilterGroupUiEntity>, Boolean, Boolean>() {

    private fun buildDivider(id: String) {
        // The "divider_" prefix keeps divider ids apart from the item and header ids built from
        // the same product id or group name.
        divider("divider_$id")
    }

    private fun buildProductItem(item: HistoryProductFilterUiEntity) {
        add(HistoryProductFilterItemViewModel_().apply {
            id("item_${item.productId}")
            product(item)
            onClickListener(onItemClickListener)
        })

        buildDivider(item.productId)
    }

    private fun buildSection(entity: HistoryProductFilterGroupUiEntity, isLast: Boolean) {
        // A group with no products adds nothing, not even its header.
        if (entity.products.isEmpty()) return

        add(HistoryProductFilterHeaderViewModel_().apply {
            id("header_section_${entity.name}")
            title(entity.name)
            expanded(entity.isExpanded)
            // The click passes the group's type, so the caller knows which group was tapped.
            onClickListener(KeyedClickListener(entity.type) { onGroupClickListener(entity.type) })
        })

        if (entity.isExpanded) {
            buildDivider(entity.name)
            entity.products.forEach(::buildProductItem)
        } else if (isLast) {
            buildDivider(entity.name)
        }
    }

    override fun buildModels(
        groups: List<HistoryProductFilterGroupUiEntity>,
        isActiveProductsSelected: Boolean,
        isActiveProductsVisible: Boolean
    ) {
        // Empty groups produce an empty list, with no switch and no bottom space.
        if (groups.isEmpty()) return

        if (isActiveProductsVisible) {
            add(HistoryProductFilterSwitchItemViewModel_().apply {
                id("active_products_switch")
                checked(isActiveProductsSelected)
                onClickListener(onActiveProductsSwitchClickListener)
            })
        }

        // This space is added even when the switch is hidden.
        loweredLightGraySpace("lowered_space_under_active_products_switch", 12)

        groups.forEachIndexed { index, group ->
            buildSection(group, index == groups.lastIndex)

            // With three groups, spaces follow only indexes 0 and 1, so none comes before the
            // bottom space.
            if (index != groups.lastIndex) {
                loweredLightGraySpace("lowered_space_under_${group.name}", 12)
            }
        }

        add(SpaceModel_().apply {
            id("bottom_space")
            height(120)
        })
    }
}
