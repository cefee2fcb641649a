/*
 * Flattens help info groups into an ordered list of bottom dialog rows. Groups and their elements
 * are each sorted by order. Each group gives a title, its element rows, an optional footer text
 * and, except after the last group, a spacer. A button row closes the list whenever the input is
 * not empty.
 */
package com.zalsavel.feature.airback.root.presentation.entity

import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.root.domain.model.AirBackInfo
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity.DialogItemButton
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity.DialogItemSpace
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity.DialogItemText
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity.DialogItemTitle
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity.DialogItemWithDot
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity.DialogItemWithImage

internal object AirBackDialogUiEntityFactory {

    fun buildDialogList(data: List<AirBackInfo>): List<AirBackBottomDialogUiEntity> {
        // Empty input returns no rows at all, not even the button, and the view model's filter
        // relies on this to skip the dialog.
        if (data.isEmpty())
            return emptyList()
        return mutableListOf<AirBackBottomDialogUiEntity>()
            .apply {
                data.sortedBy { it.order }
                    .forEachIndexed { groupIndex, group ->
                        add(DialogItemTitle(group.header))
                        group.elements.sortedBy { it.order }
                            .forEachIndexed { index, element ->
                                // The group with order 1 shows numbered icons for its first three elements only
                                if (group.order == 1) {
                                    val icRes = when (index) {
                                        0 -> R.drawable.icon_number_one
                                        1 -> R.drawable.icon_number_two
                                        2 -> R.drawable.icon_number_three
                                        else -> -1
                                    }
                                    if (icRes != -1)
                                        add(DialogItemWithImage(element.text, icRes))
                                } else
                                    add(DialogItemWithDot(element.text))
                            }
                        group.footer?.let { footer ->
                            add(DialogItemText(footer))
                        }
                        // groupIndex counts over the sorted list and lastIndex over the unsorted
                        // input, but both lists have the same size. So with three groups, spacers
                        // follow only the first two.
                        if (groupIndex != data.lastIndex) {
                            add(DialogItemSpace)
                        }
                    }
                add(DialogItemButton)
            }
    }
}
