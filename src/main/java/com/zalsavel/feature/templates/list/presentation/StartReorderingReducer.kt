/*
 * Puts the list into drag-to-reorder mode, where taps are ignored and both the create button and
 * pull-to-refresh are turned off.
 */
package com.zalsavel.feature.templates.list.presentation

internal object StartReorderingReducer : (TemplatesViewState) -> TemplatesViewState {
    override fun invoke(state: TemplatesViewState): TemplatesViewState =
        with(receiver = state) {
            copy(
                isEditable = false,
                isDraggable = true,
                showCreateTemplateButton = false,
                isRefreshingAvailable = false
            )
        }
}
