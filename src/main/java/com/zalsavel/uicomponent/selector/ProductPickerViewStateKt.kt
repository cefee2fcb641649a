/*
 * Extension helpers that read, test and transform a ProductPickerViewState by its style. The
 * casting helpers return null for other styles. Every transformer goes through mapContent, so
 * states that are not Content pass through unchanged. pick and pickOrFirst rebuild the list from
 * orderedItemIds, make one item current and collapse the list.
 */
@file:JvmName("ProductPickerViewStateKt")

package com.zalsavel.uicomponent.selector

fun ProductPickerViewState.asContentOrNull(): ProductPickerViewState.Style.Content? {
    return style as? ProductPickerViewState.Style.Content
}

fun ProductPickerViewState.asWarningOrNull(): ProductPickerViewState.Style.Description.Warning? {
    return style as? ProductPickerViewState.Style.Description.Warning
}

fun ProductPickerViewState.asInfoOrNull(): ProductPickerViewState.Style.Description.Info? {
    return style as? ProductPickerViewState.Style.Description.Info
}

fun ProductPickerViewState.asLoadingOrNull(): ProductPickerViewState.Style.Loading? {
    return style as? ProductPickerViewState.Style.Loading
}

val ProductPickerViewState.currentItemId: String?
    get() = asContentOrNull()?.current?.id

/**
 * Applies mapper only to a Content style and returns the same instance otherwise. The local copy
 * of style lets the smart cast work.
 */
fun ProductPickerViewState.mapContent(mapper: ProductPickerViewState.Style.Content.() -> ProductPickerViewState.Style.Content): ProductPickerViewState {
    val style = style
    return if (style is ProductPickerViewState.Style.Content) copy(style = mapper(style))
    else this
}

fun ProductPickerViewState.toggle(): ProductPickerViewState {
    return mapContent {
        // Flips the expansion and points the current item's arrow to match, so a collapsed list
        // becomes expanded with Arrow(true).
        val isDown = !isExpanded
        copy(
            current = current.copy(decoration = ProductPickerItemViewState.Decoration.Arrow(isDown)),
            isExpanded = isDown
        )
    }
}

fun ProductPickerViewState.isContent(): Boolean = style is ProductPickerViewState.Style.Content
fun ProductPickerViewState.isInfo(): Boolean = style is ProductPickerViewState.Style.Description.Info
fun ProductPickerViewState.isLoading(): Boolean = style is ProductPickerViewState.Style.Loading
fun ProductPickerViewState.isWarning(): Boolean = style is ProductPickerViewState.Style.Description.Warning

val ProductPickerViewState.items: List<ProductPickerItemViewState>?
    get() = asContentOrNull()?.items

fun ProductPickerViewState.pick(productId: String): ProductPickerViewState {
    return mapContent {
        val itemsAndCurrent = items.plus(current)
        // Restores the stored order by looking up each id in items plus current. first throws if
        // an id is in neither.
        val orderedItems = orderedItemIds.map { id ->
            itemsAndCurrent.first { item -> item.id == id }
        }
        // The arrow appears only when there is another item to switch to, so a one-item list gets
        // no decoration.
        val positiveDecoration = when {
            orderedItems.size > 1 -> ProductPickerItemViewState.Decoration.Arrow()
            else -> ProductPickerItemViewState.Decoration.Unspecified
        }
        val newItems = orderedItems
            .filterNot { it.id == productId }
            .map { item -> item.copy(decoration = ProductPickerItemViewState.Decoration.Unspecified) }
        // Throws if productId is not among the ordered items.
        val newCurrent =
            orderedItems.first { item -> item.id == productId }.copy(decoration = positiveDecoration)

        copy(items = newItems, current = newCurrent, isExpanded = false)
    }
}

fun ProductPickerViewState.pickOrFirst(productId: String): ProductPickerViewState {
    return mapContent {
        val itemsAndCurrent = items.plus(current)
        val orderedItems = orderedItemIds.map { id ->
            itemsAndCurrent.first { item -> item.id == id }
        }
        // Falls back to the first ordered item, decorated with an arrow, when the id is not present
        val newCurrent =
            orderedItems.find { item -> item.id == productId }
                ?: orderedItems.first().copy(decoration = ProductPickerItemViewState.Decoration.Arrow())
        // A matched item keeps its existing decoration, unlike in pick. With ids a, b, c and an
        // unknown id, a becomes current and b and c become items.
        val newItems = orderedItems
            .filterNot { it.id == newCurrent.id }
            .map { item -> item.copy(decoration = ProductPickerItemViewState.Decoration.Unspecified) }

        copy(items = newItems, current = newCurrent, isExpanded = false)
    }
}
