package com.zalsavel.design.kit.components.tab

/**
 * Applies a TabsViewState to the builder; selectedPosition is set only when it is non-null.
 */
fun TabsViewModelBuilder.state(state: TabsViewState) {
    titles(state.titles)
    state.selectedTabPosition?.let { selectedPosition(it) }
}
