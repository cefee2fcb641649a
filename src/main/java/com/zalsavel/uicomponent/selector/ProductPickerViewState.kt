/*
 * Models what the product picker shows: a Content list with a current item, an Info or Warning
 * text, or Loading.
 */
package com.zalsavel.uicomponent.selector

data class ProductPickerViewState(val style: Style) {
    sealed class Style {
        /**
         * orderedItemIds defaults to the ids of items followed by current's id, which pick later
         * uses to restore the order.
         */
        data class Content(
            val items: List<ProductPickerItemViewState>,
            val current: ProductPickerItemViewState,
            val orderedItemIds: List<String> = items.plus(current).map { it.id },
            val isExpanded: Boolean
        ) : Style()

        sealed class Description : Style() {
            data class Info(val text: String) : Description()
            data class Warning(val text: String) : Description()
        }

        object Loading : Style()
    }
}
