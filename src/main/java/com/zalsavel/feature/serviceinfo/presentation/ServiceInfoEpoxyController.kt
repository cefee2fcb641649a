/*
 * Builds Epoxy rows from a ServiceInfo. Each block gets a header row, then its sub-block rows when
 * expanded, then a divider row unless it is the last block. The controller holds no expansion
 * state of its own: what is shown depends only on isExpanded in the data passed to setData. Header
 * clicks go back through onToggleBlockRequested with the block id. Model ids come from block and
 * sub-block indexes, so they match across rebuilds as long as the order of blocks does not change.
 */
package com.zalsavel.feature.serviceinfo.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.serviceinfo.InfoBlock
import com.zalsavel.domain.entity.serviceinfo.InfoSubBlock
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces

internal class ServiceInfoEpoxyController(
    private val onToggleBlockRequested: (blockId: String) -> Unit
) : TypedEpoxyController<ServiceInfo>() {

    /**
     * With three blocks, dividers follow blocks 0 and 1 but not block 2.
     */
    override fun buildModels(serviceInfo: ServiceInfo) {
        serviceInfo.blocks.forEachIndexed { index, block ->
            val isLast = index == serviceInfo.blocks.lastIndex
            build(block, index, !isLast)
        }
    }

    private fun build(block: InfoBlock, blockIndex: Int, withDivider: Boolean) {
        // A block with a single title-only sub-block is shown flat, without a dropdown
        val hasSingleText = block.subBlocks.size == 1
                && block.subBlocks.first().text.isNullOrEmpty()
                && block.subBlocks.first().textRes == null

        // Flat blocks pass 0 instead of an arrow resource. Otherwise the arrow points up when the
        // block is expanded and down when it is collapsed.
        val drawableResId: Int =
            if (hasSingleText) 0
            else if (block.isExpanded) R.drawable.icon_boomerang_arrow_up
            else R.drawable.icon_boomerang_arrow_down

        add(ExtendedTextViewModel_().apply {
            id("block_${blockIndex}_dropdown")
            // A flat block shows its sub-block's title. Any other block uses titleRes when it is
            // set and falls back to title.
            if (hasSingleText) {
                title(block.subBlocks.first().title)
            } else if (block.titleRes != null) {
                title(block.titleRes!!)
            } else {
                title(block.title)
            }
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorRes(R.color.black)
            drawableRight(drawableResId)
            padding(ViewSpaces.SPACE_16_DP)
            // Without a listener a flat block cannot be toggled.
            if (hasSingleText.not()) {
                clickListener { this@ServiceInfoEpoxyController.onToggleBlockRequested(block.id) }
            }
        })

        // isExpanded has no effect on a flat block, since its only sub-block is already shown as
        // the header.
        if (block.isExpanded && hasSingleText.not()) {
            for ((subIndex, subBlock) in block.subBlocks.withIndex()) {
                build(subBlock, blockIndex, subIndex)
            }
        }

        if (withDivider) {
            add(OpaqueSpaceModel_().apply {
                id("service_info_block_divider_$blockIndex")
                height(1f)
                backgroundResource(R.color.light_gray2)
            })
        }
    }

    private fun build(
        subBlock: InfoSubBlock,
        blockIndex: Int,
        subBlockIndex: Int
    ) {
        // The title row gets a bottom padding of 16 only when no text row follows, because the
        // text row supplies that padding itself. Only null counts as missing here, so an empty
        // text still produces a text row.
        val titleSpaces =
            if (subBlock.textRes == null && subBlock.text == null) ViewSpaces(
                16,
                0,
                16,
                16
            ) else ViewSpaces(16, 0, 16, 0)
        add(ExtendedTextViewModel_().apply {
            id("sub_block_${blockIndex}_${subBlockIndex}_title")
            if (subBlock.titleRes != null) title(subBlock.titleRes!!) else title(subBlock.title)
            titleAppearance(R.style.TextAppearance_Openbank_CaptionM)
            textColorRes(R.color.dark_gray)
            padding(titleSpaces)
        })

        if (subBlock.textRes != null || subBlock.text != null) {
            add(ExtendedTextViewModel_().apply {
                id("sub_block_${blockIndex}_${subBlockIndex}_text")
                // textRes takes precedence over text when both are set.
                if (subBlock.textRes != null) title(subBlock.textRes!!) else {
                    title(subBlock.text)
                }
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorRes(R.color.black)
                padding(ViewSpaces(16, 0, 16, 16))
            })
        }
    }

}
