/*
 * Puts the list into editing mode, where a tap opens the edit screen and dragging and
 * pull-to-refresh are off, while the create button still follows the feature toggle.
 */
package com.zalsavel.feature.templates.list.presentation

import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

internal object StartEditingReducer : (TemplatesViewState) -> TemplatesViewState {
    override fun invoke(state: TemplatesViewState): TemplatesViewState =
        with(receiver = state) {
            copy(
                isEditable = true,
                isDraggable = false,
                showCreateTemplateButton = flipperPointIsEnabled(Features.createTemplateFeature),
                isRefreshingAvailable = false
            )
        }
}
