/*
 * Pure mapper that returns a copy of the picker content with its expanded flag inverted and the
 * current item's arrow decoration rebuilt to match.
 */
package com.zalsavel.design.kit.demo.legacy

import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

private object ToggleArrowContentMapper : (ProductPickerViewState.Style.Content) -> ProductPickerViewState.Style.Content {
    override fun invoke(content: ProductPickerViewState.Style.Content): ProductPickerViewState.Style.Content {
        // Collapsed input (false) gives true to both the arrow and isExpanded, so the two always
        // stay in step.
        val newRotationFlag = !content.isExpanded
        val newDecoration = ProductPickerItemViewState.Decoration.Arrow(newRotationFlag)
        return content.copy(
            current = content.current.copy(
                decoration = newDecoration
            ),
            isExpanded = newRotationFlag
        )
    }
}
